// Stand-in for the server's API, written for this plug-in: not the real server.
package net.minecraft.server.v1_7_R1;

public class EntityInsentient
{
  private final AttributeInstance movementSpeed = new AttributeInstance(0.225D);

  /** Only the movement-speed attribute is held; any other gives null. */
  public AttributeInstance getAttributeInstance(String attribute)
  {
    return GenericAttributes.d.equals(attribute) ? movementSpeed : null;
  }
}
