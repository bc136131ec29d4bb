// Stand-in for a Minecraft server: loads the plug-in of plugin.yml, then plays the lines of standard input.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    // set just before the plug-in is created, as a plug-in loader hands itself over
    public static Server loading;

    public File dataFolder;
    public Map<String, Command> commands = new HashMap<>();
    private PluginManager pluginManager = new PluginManager();
    private Map<String, Player> players = new LinkedHashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    /**
     * Unlike Bukkit, whose Server is an interface with no main, this stub loads the plug-in named
     * by plugin.yml and then plays each standard-input line as a join, a sign write, a click or a
     * command.
     */
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = loading = new Server();
        server.dataFolder = new File(args[0], (String) description.get("name"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, command) -> server.commands.put(name, new Command(command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();

        CommandSender console = new CommandSender("console");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        Block sign = null;
        for(String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            String[] rest = Arrays.copyOfRange(words, 2, words.length);
            Player player = server.players.get(words[0]);
            switch(words[1]) {
                case "joins" -> server.players.put(words[0], new Player(words[0], List.of(rest)));
                case "writes" -> {
                    sign = new Block();
                    sign.getState().lines[0] = String.join(" ", rest);
                    server.pluginManager.callEvent(new SignChangeEvent(player, sign));
                    System.out.println("[sign] " + (sign.getState() == null ? "broken" : sign.getState().getLine(0)));
                }
                case "clicks" -> server.pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, sign));
                default -> {
                    String label = words[1].substring(1);
                    Command command = server.commands.get(label);
                    CommandSender sender = words[0].equals("console") ? console : player;
                    if(!command.executor.onCommand(sender, command, label, rest)) {
                        sender.sendMessage(command.usage.replace("<command>", label));
                    }
                }
            }
        }
    }
}
