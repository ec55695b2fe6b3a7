// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.inventory;

public class HorseInventory
{
  private ItemStack saddle;
  private ItemStack armor;

  public void setSaddle(ItemStack saddle)
  {
    this.saddle = saddle;
  }

  public void setArmor(ItemStack armor)
  {
    this.armor = armor;
  }

  public String toString()
  {
    return "saddle=" + saddle + " armor=" + armor;
  }
}
