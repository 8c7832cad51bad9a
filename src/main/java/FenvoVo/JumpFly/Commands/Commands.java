/*
 * Toggles flight, jump boost and speed for the player who runs the command, each mode switched on
 * or off on its own by whether the player's name is already in that mode's list. One instance is
 * the executor, so the three name lists are shared by every command routed to it and by all
 * players. Config strings decide which modes run and supply the flight messages, with %player%
 * replaced and & colour codes translated.
 */
package FenvoVo.JumpFly.Commands;

import FenvoVo.JumpFly.Main.Main;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Commands implements CommandExecutor {

    /**
     * Names of players whose flight is currently on; membership decides whether the next command
     * enables or disables it, and this state lives only in these in-memory lists.
     */
    private ArrayList<String> HasFly = new ArrayList<String>();
    /**
     * Separate toggle record for jump, so each mode flips on its own even while another mode is
     * switched off in config.
     */
    private ArrayList<String> HasJump = new ArrayList<String>();
    private ArrayList<String> HasSpeed = new ArrayList<String>();
    private Main plugin;

    public Commands(Main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Fetched on each command, so a reloaded config takes effect on the next use without a new
        // executor.
        FileConfiguration config = plugin.getConfig();

        // Console and other non-player senders get an error on the console and nothing is toggled.
        if (!(sender instanceof Player)) {

            Bukkit.getConsoleSender().sendMessage("§4Only players can use this command");

        } else {

            Player p = (Player) sender;

            // One permission gates all three modes; a sender without it gets only the error
            // message.
            if (sender.hasPermission("Flyeffects.fly")) {

                // A mode is skipped when its config value contains "false" anywhere; the check is
                // case-sensitive, so "false" skips but "FALSE" still runs the mode.
                if (!config.getString("flyMode").contains("false")) {
                    // Example: first use adds the name and turns flight on; second use finds the
                    // name, removes it and turns flight off.
                    if (!HasFly.contains(p.getName())) {
                        String flyModeEnable = ChatColor.translateAlternateColorCodes('&', config.getString("flyEnable").replace("%player%", p.getName()));
                        p.sendMessage(flyModeEnable);
                        p.setAllowFlight(true);
                        p.setFlying(true);
                        HasFly.add(p.getName());
                    } else {
                        String flyModeDisable = ChatColor.translateAlternateColorCodes('&', config.getString("flyDisable").replace("%player%", p.getName()));
                        p.sendMessage(flyModeDisable);
                        p.setAllowFlight(false);
                        p.setFlying(false);
                        HasFly.remove(p.getName());
                    }
                }

                if (!config.getString("jumpMode").contains("false")) {
                    if (!HasJump.contains(p.getName())) {
                        // Passing true to addPotionEffect forces this long effect to replace any
                        // jump effect the player already has.
                        PotionEffect jump = PotionEffectType.JUMP.createEffect(99999, 12);
                        p.addPotionEffect(jump, true);
                        HasJump.add(p.getName());
                    } else {
                        // Overwrite the long effect with a one-tick one so it ends right away
                        PotionEffect jumpDisable = PotionEffectType.JUMP.createEffect(1, 0);
                        p.addPotionEffect(jumpDisable, true);
                        HasJump.remove(p.getName());
                    }
                }

                if (!config.getString("speedMode").contains("false")) {
                    if (!HasSpeed.contains(p.getName())) {
                        PotionEffect speed = PotionEffectType.SPEED.createEffect(99999, 12);
                        p.addPotionEffect(speed, true);
                        HasSpeed.add(p.getName());
                    } else {
                        PotionEffect speedDisable = PotionEffectType.SPEED.createEffect(1, 0);
                        p.addPotionEffect(speedDisable, true);
                        HasSpeed.remove(p.getName());
                    }
                }

            } else {
                sender.sendMessage("§4You do not have permisions to use this command!");
            }
        }
        // Returning true on every path keeps Bukkit from sending the command's usage text.
        return true;
    }
}
