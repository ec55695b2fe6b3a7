// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import net.minecraft.server.v1_7_R1.EntityInsentient;

public abstract class CraftLivingEntity
{
  private final EntityInsentient handle = new EntityInsentient();

  public EntityInsentient getHandle()
  {
    return handle;
  }
}
