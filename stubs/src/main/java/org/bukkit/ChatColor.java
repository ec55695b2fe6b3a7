// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit;

public enum ChatColor
{
  BLUE('9'), RED('c');

  private final char code;

  ChatColor(char code)
  {
    this.code = code;
  }

  public String toString()
  {
    return "\u00A7" + code;
  }
}
