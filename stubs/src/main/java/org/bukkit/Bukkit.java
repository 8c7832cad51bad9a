// Stand-in for the Bukkit API of a Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

  private static final CommandSender console = new CommandSender() {
    public void sendMessage(String message) { System.out.println(message); }
    public boolean hasPermission(String permission) { return true; }
    public String toString() { return "console"; }
  };

  public static CommandSender getConsoleSender() { return console; }

  /**
   * Bukkit itself has no main. Here it loads the plugin named in plugin.yml and runs each stdin
   * line "sender command args" against it, printing the sender afterwards.
   */
  public static void main(String[] ops) throws Exception {
    String main = new PluginDescriptionFile(Bukkit.class.getResourceAsStream("/plugin.yml")).getMain();
    JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
    plugin.onEnable();
    Map<String, CommandSender> senders = new HashMap<>();
    senders.put("console", console);
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] words = in.nextLine().split(" ");
      CommandSender sender = senders.computeIfAbsent(words[0], name -> new Player(name, Arrays.asList(ops).contains(name)));
      Command command = plugin.getCommand(words[1]);
      if (command == null) {
        sender.sendMessage("Unknown command.");
      } else {
        command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
      }
      System.out.println(sender);
    }
    plugin.onDisable();
  }
}
