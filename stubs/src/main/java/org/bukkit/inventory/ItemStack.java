// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack
{
  private final Material type;

  public ItemStack(Material type)
  {
    this.type = type;
  }

  public String toString()
  {
    return type.name();
  }
}
