// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.command;

public interface CommandExecutor
{
  boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
