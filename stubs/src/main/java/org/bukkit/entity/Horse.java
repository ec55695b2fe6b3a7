// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

public interface Horse
{
  enum Variant { HORSE, DONKEY, MULE, UNDEAD_HORSE, SKELETON_HORSE }

  enum Color { WHITE, CREAMY, CHESTNUT, BROWN, BLACK, GRAY, DARK_BROWN }

  enum Style { NONE, WHITE, WHITEFIELD, WHITE_DOTS, BLACK_DOTS }

  void setOwner(Player owner);

  void setTamed(boolean tamed);

  void setVariant(Variant variant);

  void setColor(Color color);

  void setStyle(Style style);

  HorseInventory getInventory();

  void setMaxHealth(double health);

  /** Throws IllegalArgumentException above the current maximum health. */
  void setHealth(double health);

  void setJumpStrength(double strength);

  void setCustomName(String name);
}
