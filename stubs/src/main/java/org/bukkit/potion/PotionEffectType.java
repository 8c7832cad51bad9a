// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.potion;

public enum PotionEffectType {
  JUMP, SPEED;

  public PotionEffect createEffect(int duration, int amplifier) { return new PotionEffect(this, duration, amplifier); }
}
