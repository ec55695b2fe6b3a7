// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import net.minecraft.server.v1_7_R1.GenericAttributes;
import org.bukkit.Location;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.HorseInventory;

public class CraftHorse
  extends CraftLivingEntity
  implements Horse
{
  private final Location location;
  private final HorseInventory inventory = new HorseInventory();
  private Player owner;
  private boolean tamed;
  private Variant variant = Variant.HORSE;
  private Color color = Color.BROWN;
  private Style style = Style.NONE;
  private double health = 20.0D;
  private double maxHealth = 20.0D;
  private double jump = 0.7D;
  private String name;

  public CraftHorse(Location location)
  {
    this.location = location;
  }

  public void setOwner(Player owner)
  {
    this.owner = owner;
  }

  public void setTamed(boolean tamed)
  {
    this.tamed = tamed;
  }

  public void setVariant(Variant variant)
  {
    this.variant = variant;
  }

  public void setColor(Color color)
  {
    this.color = color;
  }

  public void setStyle(Style style)
  {
    this.style = style;
  }

  public HorseInventory getInventory()
  {
    return inventory;
  }

  public void setMaxHealth(double health)
  {
    if (!(health > 0.0D)) {
      throw new IllegalArgumentException("Maximum health must be above 0");
    }
    // Unlike CraftBukkit, which lowers current health to a new smaller maximum, this stub leaves
    // health unchanged.
    maxHealth = health;
  }

  public void setHealth(double health)
  {
    // Unlike CraftBukkit, which also rejects negative health, this stub throws only above the
    // maximum.
    if (health > maxHealth) {
      throw new IllegalArgumentException("Health must be at most the maximum health " + maxHealth);
    }
    this.health = health;
  }

  public void setJumpStrength(double strength)
  {
    if (!(strength >= 0.0D && strength <= 2.0D)) {
      throw new IllegalArgumentException("Jump strength must be between 0 and 2");
    }
    jump = strength;
  }

  public void setCustomName(String name)
  {
    this.name = name;
  }

  public String toString()
  {
    return "Horse owner=" + owner + " at " + location + " tamed=" + tamed + " variant=" + variant
      + " color=" + color + " style=" + style + " " + inventory + " health=" + health + "/" + maxHealth
      + " speed=" + getHandle().getAttributeInstance(GenericAttributes.d).getValue() + " jump=" + jump
      + " name=" + name;
  }
}
