/*
 * Handles the /chorse command for a Bukkit server. With the subcommand "spawn" it reads every
 * token as a marker-prefixed setting into local variables, stopping with a red message at the
 * first invalid one, then spawns one horse at the target player's location and applies only the
 * settings that were given. Tokens are checked against the markers in a fixed order with contains,
 * so the first branch whose marker appears anywhere in the token handles it. The other
 * subcommands, and a missing one, only send text back to the sender.
 */
package me.ds1995.horses;

import net.minecraft.server.v1_7_R1.AttributeInstance;
import net.minecraft.server.v1_7_R1.EntityInsentient;
import net.minecraft.server.v1_7_R1.GenericAttributes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Registered as the executor of the chorse command; it keeps no state between calls, so every
 * invocation is parsed from scratch.
 */
public class commands
  implements CommandExecutor
{
  /**
   * Every path returns true, so Bukkit never falls back to printing the usage text from the plugin
   * description, even after an error message.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Any other command name routed here falls through to the final return with no message at all.
    if (cmd.getName().equalsIgnoreCase("chorse")) {
      if (args.length > 0) {
        if (args[0].equalsIgnoreCase("spawn")) {
          // Null and false mean "not given": later steps skip those settings, so the server's own
          // defaults for a new horse stay in place.
          Player p = null;
          boolean tamed = false;
          Horse.Variant variant = null;
          Horse.Color color = null;
          Horse.Style style = null;
          boolean saddle = false;
          ItemStack armour = null;
          Double health = null;
          Double speed = null;
          Double jump = null;
          String name = null;
          // The loop walks all tokens, args[0] included. A later token with the same marker
          // overwrites an earlier one, so "t:true t:false" ends with tamed false.
          for (String a : args) {
            // Because matching uses contains, a token such as "n:Top:Horse" holds "p:" and is read
            // here as a player name rather than a horse name.
            if (a.contains("p:")) {
              // replace strips every occurrence of the marker, not just a leading one: "p:Steve"
              // becomes "Steve".
              a = a.replace("p:", "");
              // Only an online player whose name matches exactly is found; the lookup is repeated
              // on the next line to get the value.
              if (Bukkit.getPlayerExact(a) == null) {
                sender.sendMessage(ChatColor.RED + "Player (p:) not correct!");
                return true;
              }
              p = Bukkit.getPlayerExact(a);
            }
            else if (a.contains("t:")) {
              a = a.replace("t:", "");
              // Values are compared case-insensitively, so "TRUE" and "True" are both accepted.
              if (a.equalsIgnoreCase("true")) {
                tamed = true;
              }
              else if (a.equalsIgnoreCase("false")) {
                tamed = false;
              }
              else {
                sender.sendMessage(ChatColor.RED + "Tamed (t:) must be true or false");
                return true;
              }
            }
            else if (a.contains("v:")) {
              a = a.replace("v:", "");
              if (a.equalsIgnoreCase("horse")) {
                variant = Horse.Variant.HORSE; } else {
                if (a.equalsIgnoreCase("donkey")) {
                  variant = Horse.Variant.DONKEY; } else {
                  if (a.equalsIgnoreCase("mule")) {
                    variant = Horse.Variant.MULE; } else {
                    if (a.equalsIgnoreCase("undead")) {
                      variant = Horse.Variant.UNDEAD_HORSE;
                    } else
                      if (a.equalsIgnoreCase("skeleton")) {
                        variant = Horse.Variant.SKELETON_HORSE;
                      } else {
                        sender.sendMessage(ChatColor.RED + 
                          "Variant (v:) must be horse, donkey, mule, undead or skeleton!");
                        return true;
                      }
                  }
                }
              }
              
            }
            else if (a.contains("c:")) {
              // Case is ignored, so the mixed-case literals below also match "chestnut" or
              // "DARK_BROWN"; the underscore in Dark_Brown is required.
              a = a.replace("c:", "");
              if (a.equalsIgnoreCase("white")) {
                color = Horse.Color.WHITE; } else {
                if (a.equalsIgnoreCase("creamy")) {
                  color = Horse.Color.CREAMY; } else {
                  if (a.equalsIgnoreCase("Chestnut")) {
                    color = Horse.Color.CHESTNUT; } else {
                    if (a.equalsIgnoreCase("Brown")) {
                      color = Horse.Color.BROWN; } else {
                      if (a.equalsIgnoreCase("Black")) {
                        color = Horse.Color.BLACK; } else {
                        if (a.equalsIgnoreCase("Gray")) {
                          color = Horse.Color.GRAY;
                        } else
                          if (a.equalsIgnoreCase("Dark_Brown")) {
                            color = Horse.Color.DARK_BROWN;
                          } else {
                            sender.sendMessage(ChatColor.RED + "Color (c:) not valid! See /chorse colors");
                            return true;
                          }
                      }
                    }
                  }
                }
              }
              
            }
            else if (a.contains("m:")) {
              // The marking words map onto Horse.Style names without their underscores, e.g.
              // "whitedots" becomes WHITE_DOTS.
              a = a.replace("m:", "");
              if (a.equalsIgnoreCase("none")) {
                style = Horse.Style.NONE; } else {
                if (a.equalsIgnoreCase("white")) {
                  style = Horse.Style.WHITE; } else {
                  if (a.equalsIgnoreCase("Whitefield")) {
                    style = Horse.Style.WHITEFIELD; } else {
                    if (a.equalsIgnoreCase("Whitedots")) {
                      style = Horse.Style.WHITE_DOTS; } else {
                      if (a.equalsIgnoreCase("Blackdots")) {
                        style = Horse.Style.BLACK_DOTS;
                      } else {
                        sender.sendMessage(ChatColor.RED + 
                          "Marking (m:) must be none, white, whitefield, whitedots or blackdots!");
                        return true;
                      }
                    }
                  }
                }
              }
              
            }
            else if (a.contains("s:")) {
              a = a.replace("s:", "");
              if (a.equalsIgnoreCase("true")) {
                saddle = true;
              }
              else if (a.equalsIgnoreCase("false")) {
                saddle = false;
              }
              else {
                sender.sendMessage(ChatColor.RED + "Saddle (s:) must be true or false");
                return true;
              }
            }
            else if (a.contains("a:")) {
              a = a.replace("a:", "");
              // Resetting first lets a later "a:none" clear armour chosen by an earlier token;
              // "none" passes the check below and leaves armour null.
              armour = null;
              if (a.equalsIgnoreCase("iron")) {
                armour = new ItemStack(Material.IRON_BARDING); } else {
                if (a.equalsIgnoreCase("gold")) {
                  armour = new ItemStack(Material.GOLD_BARDING); } else {
                  if (a.equalsIgnoreCase("diamond")) {
                    armour = new ItemStack(Material.DIAMOND_BARDING);
                  }
                  else if (!a.equalsIgnoreCase("none")) {
                    sender.sendMessage(ChatColor.RED + "Armour (a:) must be iron, gold, diamond or none!");
                    return true;
                  }
                }
              }
              
            }
            else if (a.contains("h:")) {
              a = a.replace("h:", "");
              Double parsed;
              try {
                // Any text Double.valueOf rejects becomes null, so one check covers both bad text
                // and bad range.
                parsed = Double.valueOf(a);
              } catch (NumberFormatException e) {
                parsed = null;
              }
              // NaN fails "> 0" and is rejected; "h:20" gives health 20.0, while "h:0" or "h:-5"
              // is refused.
              if ((parsed == null) || !(parsed > 0.0D)) {
                sender.sendMessage(ChatColor.RED + "Health (h:) must be a value above 0!");
                return true;
              }
              health = parsed;
            }
            else if (a.contains("f:")) {
              a = a.replace("f:", "");
              Double parsed;
              try {
                parsed = Double.valueOf(a);
              } catch (NumberFormatException e) {
                parsed = null;
              }
              // Speed is accepted only in (0, 0.5]. A NaN value fails both comparisons and is
              // rejected as well, as it is for health (above 0) and jump ([0, 2]).
              if ((parsed != null) && (parsed <= 0.5D) && (parsed > 0.0D)) {
                speed = parsed;
              } else {
                sender.sendMessage(ChatColor.RED + 
                  "Fast (f:) must be a value and between 0 and 0.5!");
                return true;
              }
            }
            else if (a.contains("j:")) {
              a = a.replace("j:", "");
              Double parsed;
              try {
                parsed = Double.valueOf(a);
              } catch (NumberFormatException e) {
                parsed = null;
              }
              // Both bounds are inclusive, so "j:0" and "j:2" pass and "j:2.1" does not.
              if ((parsed == null) || !((parsed >= 0.0D) && (parsed <= 2.0D))) {
                sender.sendMessage(ChatColor.RED + "Jump (j:) must be a value and between 0 and 2!");
                return true;
              }
              jump = parsed;
            }
            else if (a.contains("n:")) {
              a = a.replace("n:", "");
              // The name is the rest of one token, so it cannot hold spaces; "n:" alone yields an
              // empty name, which is still applied.
              name = a;
            }
            else if (!a.contains("spawn")) {
              sender.sendMessage(ChatColor.RED + a + " is not a valid argument!");
              return true;
            }
          }
          
          // Without p: the horse goes to the sender, which works only for a player; the console
          // must always name a target.
          if (p == null) {
            if (sender instanceof Player) {
              p = (Player)sender;
            } else {
              sender.sendMessage(ChatColor.RED + "Player (p:) not found!");
              return true;
            }
          }
          
          // The horse appears at the target's position and in the target's world, not the
          // sender's.
          Location loc = p.getLocation();
          
          Horse horse = (Horse)p.getWorld().spawnEntity(loc, EntityType.HORSE);
          // The owner is set whether or not t:true was given.
          horse.setOwner(p);
          horse.setTamed(tamed);
          if (variant != null) {
            horse.setVariant(variant);
          }
          if (color != null) {
            horse.setColor(color);
          }
          if (style != null) {
            horse.setStyle(style);
          }
          if (saddle) {
            // A new saddle item is created for each spawn.
            horse.getInventory().setSaddle(new ItemStack(Material.SADDLE));
          }
          if (armour != null) {
            horse.getInventory().setArmor(armour);
          }
          if (health != null) {
            // The maximum is raised before the current value because Bukkit rejects a health above
            // the maximum; "h:40" sets the maximum to 40, then health to 40.
            horse.setMaxHealth(health);
            horse.setHealth(health);
          }
          if (speed != null) {
            // movement speed attribute of the NMS entity
            AttributeInstance movementSpeed = ((EntityInsentient)((CraftLivingEntity)horse).getHandle())
              .getAttributeInstance(GenericAttributes.d);
            movementSpeed.setValue(speed);
          }
          if (jump != null) {
            // Applied as given, within the 0 to 2 range checked during parsing.
            horse.setJumpStrength(jump);
          }
          if (name != null) {
            // Only the custom name is set; whether it shows above the horse is left at the
            // default.
            horse.setCustomName(name);
          }
          // The confirmation goes to the sender, not to the target player named with p:.
          sender.sendMessage(ChatColor.BLUE + "Horse spawned!");
          return true;
        }
        
        // These names match those accepted by the c: branch above.
        if (args[0].equalsIgnoreCase("colors")) {
          sender.sendMessage(ChatColor.BLUE + "Available colors for Custom Horses:");
          sender.sendMessage(ChatColor.BLUE + "White, Creamy, Chestnut, Brown, Black, Gray and Dark_Brown");
        }
        else if (args[0].equalsIgnoreCase("help")) {
          sender.sendMessage(ChatColor.BLUE + "Command: '/chorse spawn' and add some arguments!");
          sender.sendMessage("");
          sender.sendMessage(ChatColor.BLUE + "Arguments:");
          sender.sendMessage(ChatColor.BLUE + 
            "p(layer), t(amed), v(ariant), c(olor), m(arking), s(addle), a(rmour), h(ealth), f(ast), j(ump) and n(ame)");
          sender.sendMessage(ChatColor.BLUE + "Use it at this way: 'p:player t:true v:donkey'");
          sender.sendMessage("");
          sender.sendMessage(ChatColor.BLUE + "Player: Enter player name");
          sender.sendMessage(ChatColor.BLUE + "Tamed: Tamed? True or false");
          sender.sendMessage(ChatColor.BLUE + "Variant: horse, donkey, mule, undead or skeleton?");
          sender.sendMessage(ChatColor.BLUE + "Color: Set the color (see /chorse colors)");
          sender.sendMessage(ChatColor.BLUE + 
            "Marking: Set a marking type (none, white, whitefield, whitedots or blackdots");
          sender.sendMessage(ChatColor.BLUE + "Saddle: Does the horse have a saddle? True or false");
          sender.sendMessage(ChatColor.BLUE + "Armour: Iron, gold, diamond or none armour?");
          sender.sendMessage(ChatColor.BLUE + "Health: How many health (value)?");
          sender.sendMessage(ChatColor.BLUE + "Fast: How fast (max 0.5)?");
          sender.sendMessage(ChatColor.BLUE + "Jump: How height (value)?");
          sender.sendMessage(ChatColor.BLUE + "Name: What is the name of the horse?");
        } else {
          sender.sendMessage(ChatColor.BLUE + "Commands:");
          sender.sendMessage(ChatColor.BLUE + "/chorse spawn: Spawn a horse");
          sender.sendMessage(ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin");
        }
      }
      else {
        sender.sendMessage(ChatColor.BLUE + "Commands:");
        sender.sendMessage(ChatColor.BLUE + "/chorse spawn: Spawn a horse");
        sender.sendMessage(ChatColor.BLUE + "/chorse help: Ingame help of the custom horses plugin");
      }
    }
    // Also reached for non-chorse names and after the colors, help or command-list replies.
    return true;
  }
}
