/*
 * Each test builds a fresh CraftServer, which reads plugin.yml, creates main and runs onEnable
 * before any line is typed. type hands one command line to the server and returns the chat
 * replies, each prefixed with its recipient's name. horse reads the single spawned horse through
 * its toString, so every assertion compares exact text for both replies and horses.
 */
package me.ds1995.horses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R1.CraftServer;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/**
 * Loads the plug-in as the server stand-in does (plugin.yml, main, onEnable) and types /chorse as
 * Steve and as the console.
 */
public class commandsTest
{
  /**
   * These match ChatColor.BLUE and ChatColor.RED as their toString renders them: the section sign
   * followed by the colour code.
   */
  private static final String BLUE = "\u00A79";
  private static final String RED = "\u00A7c";

  private CraftServer server;
  private Player steve;

  @Before
  public void start() throws Exception
  {
    // Players stand at x = 10 times their join order, so Steve is at x 0 and Alex at x 10; the
    // constructor also sets the static server that getPlayerExact reads.
    server = new CraftServer("Steve", "Alex");
    steve = Bukkit.getPlayerExact("Steve");
  }

  private List<String> type(CommandSender sender, String line)
  {
    // Cleared first so the result holds only this line's replies; the list returned is the
    // server's own and is emptied again by the next call.
    server.sent.clear();
    server.type(sender, line);
    return server.sent;
  }

  private String horse()
  {
    // Fails unless exactly one horse exists, so call this only after a single successful spawn.
    assertEquals(1, server.world.entities.size());
    return server.world.entities.get(0).toString();
  }

  @Test
  public void spawnSetsEveryKey()
  {
    assertEquals(Arrays.asList("Steve: " + BLUE + "Horse spawned!"),
      type(steve, "chorse spawn t:true v:donkey c:white m:whitedots s:true a:iron h:40 f:0.3 j:1.2 n:Bob"));
    assertEquals("Horse owner=Steve at world(0.0, 64.0, 0.0) tamed=true variant=DONKEY color=WHITE"
      + " style=WHITE_DOTS saddle=SADDLE armor=IRON_BARDING health=40.0/40.0 speed=0.3 jump=1.2 name=Bob", horse());
  }

  @Test
  public void colorsListsTheColours()
  {
    assertEquals(Arrays.asList("Steve: " + BLUE + "Available colors for Custom Horses:",
      "Steve: " + BLUE + "White, Creamy, Chestnut, Brown, Black, Gray and Dark_Brown"), type(steve, "chorse colors"));
  }

  @Test
  public void helpPrintsTheHelp()
  {
    List<String> help = type(steve, "chorse help");
    assertEquals(17, help.size());
    assertEquals("Steve: " + BLUE + "Command: '/chorse spawn' and add some arguments!", help.get(0));
    assertEquals("Steve: " + BLUE + "Name: What is the name of the horse?", help.get(16));
  }

  @Test
  public void noOrOtherWordListsTheCommands()
  {
    for (String line : new String[] { "chorse", "chorse horses" }) {
      assertEquals(Arrays.asList("Steve: " + BLUE + "Commands:",
        "Steve: " + BLUE + "/chorse spawn: Spawn a horse",
        "Steve: " + BLUE + "/chorse help: Ingame help of the custom horses plugin"), type(steve, line));
    }
  }

  @Test
  public void wrongValueAnswersItsMessageAndSpawnsNothing()
  {
    String[][] cases = {
      { "t:yes", "Tamed (t:) must be true or false" },
      { "v:pony", "Variant (v:) must be horse, donkey, mule, undead or skeleton!" },
      { "c:pink", "Color (c:) not valid! See /chorse colors" },
      { "m:stripes", "Marking (m:) must be none, white, whitefield, whitedots or blackdots!" },
      { "s:yes", "Saddle (s:) must be true or false" },
      { "a:leather", "Armour (a:) must be iron, gold, diamond or none!" },
      { "h:lots", "Health (h:) must be a value above 0!" },
      { "j:high", "Jump (j:) must be a value and between 0 and 2!" },
      { "wings", "wings is not a valid argument!" },
      { "p:Nobody", "Player (p:) not correct!" },
    };
    for (String[] c : cases) {
      // Each bad value sits between two valid keys and must yield only its own error; the
      // emptiness check after the loop proves that no case spawned a horse.
      assertEquals(Arrays.asList("Steve: " + RED + c[1]), type(steve, "chorse spawn n:Bob " + c[0] + " t:true"));
    }
    assertTrue(server.world.entities.isEmpty());
  }

  @Test
  public void consoleNeedsTargetPlayer()
  {
    // Without p: the console gets an error and no horse is spawned.
    assertEquals(Arrays.asList("CONSOLE: " + RED + "Player (p:) not found!"), type(server.console, "chorse spawn"));
    assertTrue(server.world.entities.isEmpty());
    assertEquals(Arrays.asList("CONSOLE: " + BLUE + "Horse spawned!"), type(server.console, "chorse spawn p:Alex"));
    // Alex is the second player, so the horse appears at his x of 10 and he is its owner.
    assertTrue(horse().startsWith("Horse owner=Alex at world(10.0, 64.0, 0.0) "));
  }

  @Test
  public void speedMustBeAboveZeroAndAtMostHalf()
  {
    // Zero, 0.6 and a non-number all get the same message, while 0.5 passes below, so 0 is
    // excluded and 0.5 allowed.
    for (String wrong : new String[] { "f:0", "f:0.6", "f:fast" }) {
      assertEquals(Arrays.asList("Steve: " + RED + "Fast (f:) must be a value and between 0 and 0.5!"),
        type(steve, "chorse spawn " + wrong));
    }
    type(steve, "chorse spawn f:0.5");
    assertTrue(horse().contains(" speed=0.5 "));
  }

  @Test
  public void lastRepeatedKeyWins()
  {
    // The later c: and a: values replace the earlier ones; with no s: key the saddle stays unset,
    // so both items print as null.
    type(steve, "chorse spawn c:white a:iron c:black a:none");
    assertTrue(horse().contains(" color=BLACK style=NONE saddle=null armor=null "));
  }
}
