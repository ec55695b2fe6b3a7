// Stand-in for the server's API, written for this plug-in: not the real server.
package net.minecraft.server.v1_7_R1;

public class GenericAttributes
{
  /** The movement-speed attribute. */
  public static final String d = "generic.movementSpeed";
}
