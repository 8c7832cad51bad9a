// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.*;

public class Player implements CommandSender {

  private final String name;
  private final boolean op;
  private boolean allowFlight, flying;
  private final Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();

  public Player(String name, boolean op) {
    this.name = name;
    this.op = op;
  }

  public String getName() { return name; }
  /**
   * Grants every permission to operators and none to others, ignoring the name, unlike Bukkit,
   * which resolves each permission by name.
   */
  public boolean hasPermission(String permission) { return op; }
  public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
  public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }
  public void setFlying(boolean flying) { this.flying = flying; }
  public void addPotionEffect(PotionEffect effect, boolean force) { effects.put(effect.getType(), effect); }
  public String toString() { return name + (allowFlight ? " allowFlight" : "") + (flying ? " flying" : "") + " " + effects.values(); }
}
