package me.ds1995.horses;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin class that the server creates from plugin.yml. It registers commands as the executor of
 * /chorse.
 */
public class main
  extends JavaPlugin
{
  public void onEnable()
  {
    getCommand("chorse").setExecutor(new commands());
  }
}
