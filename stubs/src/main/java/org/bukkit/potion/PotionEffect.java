// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.potion;

public class PotionEffect {

  private final PotionEffectType type;
  private final String text;

  public PotionEffect(PotionEffectType type, int duration, int amplifier) {
    this.type = type;
    text = type + " " + duration + " ticks x" + amplifier;
  }

  public PotionEffectType getType() { return type; }
  public String toString() { return text; }
}
