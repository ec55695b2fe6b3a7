// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit;

public enum Material
{
  IRON_BARDING, GOLD_BARDING, DIAMOND_BARDING, SADDLE
}
