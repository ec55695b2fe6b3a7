// Stand-in for the server's API, written for this plug-in: not the real server.
package net.minecraft.server.v1_7_R1;

public class AttributeInstance
{
  private double value;

  public AttributeInstance(double value)
  {
    this.value = value;
  }

  public double getValue()
  {
    return value;
  }

  public void setValue(double value)
  {
    this.value = value;
  }
}
