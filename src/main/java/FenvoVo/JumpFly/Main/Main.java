/*
 * Plugin entry point: on enable it logs to the console, registers one shared executor for both
 * commands and makes sure a config file exists. That config is what the executor reads for mode
 * switches and messages.
 */
package FenvoVo.JumpFly.Main;

import FenvoVo.JumpFly.Commands.Commands;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    /**
     * Set when the plugin object is constructed, before onEnable runs.
     */
    PluginDescriptionFile pdffile = getDescription();
    public String version = pdffile.getVersion();
    /**
     * Path of config.yml inside the data folder, set by ConfigRegister.
     */
    public String rutaConfig;

    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage("§2FlyEffects 1.2.1 > Author: JordanVale");
        Bukkit.getConsoleSender().sendMessage("§2The puglin is working correctly");
        CommandRegister();
        // Writes the bundled config.yml only when absent, so ConfigRegister's existence check
        // normally finds the file already there.
        saveDefaultConfig();
        ConfigRegister();
    }

    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage("§4FlyEffects 1.0 > Author: JordanVale");
    }

    public void CommandRegister() {
        // Both commands share one executor, so they track the same toggle lists.
        Commands commands = new Commands(this);
        getCommand("fly").setExecutor(commands);
        getCommand("jordanvaleflyeffects").setExecutor(commands);
    }

    public void ConfigRegister() {
        File config = new File(this.getDataFolder(), "config.yml");
        this.rutaConfig = config.getPath();

        // Only when the file is still missing are defaults copied into the loaded config and saved
        // to disk.
        if (!config.exists()) {
            getConfig().options().copyDefaults(true);
            saveConfig();
        }

    }
}
