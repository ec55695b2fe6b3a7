// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player
  implements CommandSender
{
  private final String name;
  private final Location location;

  public Player(String name, Location location)
  {
    this.name = name;
    this.location = location;
  }

  public Location getLocation()
  {
    return location;
  }

  public World getWorld()
  {
    return location.getWorld();
  }

  /**
   * Unlike a real server, this stub only records and prints "name: message" through the server's
   * send instead of delivering it to a client.
   */
  public void sendMessage(String message)
  {
    Bukkit.getServer().send(name, message);
  }

  public String toString()
  {
    return name;
  }
}
