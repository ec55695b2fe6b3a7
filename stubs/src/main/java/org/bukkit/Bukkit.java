// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit;

import org.bukkit.craftbukkit.v1_7_R1.CraftServer;
import org.bukkit.entity.Player;

public final class Bukkit
{
  private static CraftServer server;

  public static CraftServer getServer()
  {
    return server;
  }

  public static void setServer(CraftServer newServer)
  {
    server = newServer;
  }

  public static Player getPlayerExact(String name)
  {
    return server.players.get(name);
  }
}
