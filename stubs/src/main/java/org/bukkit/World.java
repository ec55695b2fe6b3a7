// Stand-in for the server's API, written for this plug-in: not the real server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftHorse;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;

public class World
{
  public final List<Horse> entities = new ArrayList<>();
  private final String name;

  public World(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  /** HORSE is the only entity type there is here. */
  public Horse spawnEntity(Location location, EntityType type)
  {
    Horse horse = new CraftHorse(location);
    entities.add(horse);
    return horse;
  }
}
