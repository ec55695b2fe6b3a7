// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.command;

public class Command
{
  private final String name;

  public Command(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
