// Stand-in for the server, written for this plug-in: not the real server. It makes one world, puts
// the named players online, loads the plug-in from plugin.yml and hands typed lines to its commands.
package org.bukkit.craftbukkit.v1_7_R1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer
{
  public final World world = new World("world");
  public final Map<String, Player> players = new LinkedHashMap<>();
  public final Map<String, PluginCommand> commands = new HashMap<>();
  /** Every message sent, as "recipient: message". */
  public final List<String> sent = new ArrayList<>();
  public final CommandSender console = message -> send("CONSOLE", message);

  public CraftServer(String... playerNames) throws Exception
  {
    Bukkit.setServer(this);
    for (String name : playerNames) {
      players.put(name, new Player(name, new Location(world, 10 * players.size(), 64, 0)));
    }
    Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
    for (Object name : ((Map<?, ?>)description.get("commands")).keySet()) {
      commands.put((String)name, new PluginCommand((String)name));
    }
    ((JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance()).onEnable();
  }

  public void send(String recipient, String message)
  {
    String line = recipient + ": " + message;
    sent.add(line);
    System.out.println(line);
  }

  /** Runs a command line without its slash, then prints every entity that it spawned. */
  public void type(CommandSender sender, String line)
  {
    int before = world.entities.size();
    String[] words = line.split(" ");
    PluginCommand command = commands.get(words[0]);
    if (command == null) {
      sender.sendMessage("Unknown command");
    } else {
      command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    for (Object entity : world.entities.subList(before, world.entities.size())) {
      System.out.println(entity);
    }
  }

  /** Lines starting with / are typed by the first player, the others by the console. */
  public static void main(String[] args) throws Exception
  {
    CraftServer server = new CraftServer(args);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      if (line.startsWith("/")) {
        server.type(server.players.values().iterator().next(), line.substring(1));
      } else {
        server.type(server.console, line);
      }
    }
  }
}
