// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

  private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
  private final File configFile = new File(getDataFolder(), "config.yml");
  private final Map<String, Command> commands = new HashMap<>();
  private Map<String, Object> config;

  public void onEnable() { }
  public void onDisable() { }
  public PluginDescriptionFile getDescription() { return description; }
  public File getDataFolder() { return new File("plugins", description.getName()); }

  public Command getCommand(String name) {
    return description.getCommands().containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
  }

  /**
   * Defaults from the bundled config.yml are merged into the values themselves. saveConfig
   * therefore writes them even without copyDefaults(true), unlike Bukkit, which keeps defaults
   * apart.
   */
  public FileConfiguration getConfig() {
    if (config == null) {
      config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
      try (InputStream in = new FileInputStream(configFile)) {
        config.putAll(new Yaml().load(in));
      } catch (IOException e) {
        // none yet
      }
    }
    return new FileConfiguration(config);
  }

  public void saveConfig() {
    getConfig();
    write(new ByteArrayInputStream(new Yaml().dump(config).getBytes()));
  }

  public void saveDefaultConfig() {
    if (!configFile.exists()) {
      write(getClass().getResourceAsStream("/config.yml"));
    }
  }

  private void write(InputStream in) {
    getDataFolder().mkdirs();
    try {
      Files.copy(in, configFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
