// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
  public abstract void onEnable();

  public PluginCommand getCommand(String name)
  {
    return Bukkit.getServer().commands.get(name);
  }
}
