// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {

  private final Map<String, Object> values;

  public FileConfiguration(Map<String, Object> values) { this.values = values; }
  public String getString(String path) { return Objects.toString(values.get(path), null); }
  public FileConfiguration options() { return this; }
  // Always: getConfig merges them in.
  public void copyDefaults(boolean value) { }
}
