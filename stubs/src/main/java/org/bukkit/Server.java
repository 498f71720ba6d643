// Stand-in for a Minecraft server: loads one plug-in from its plugin.yml and runs typed commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, Player> players = new HashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE", true);
    private JavaPlugin plugin;

    /**
     * Matches the whole name ignoring case; Bukkit's getPlayer also accepts the start of an online
     * player's name.
     */
    public Player getPlayer(String name) {
        return players.get(name.toLowerCase());
    }

    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            plugin.commands.put((String) name, new Command());
        }
        Bukkit.setServer(this);
        // Only onEnable runs here; Bukkit calls onLoad on each plugin before enabling it.
        plugin.onEnable();
    }

    private void run(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        Command command = plugin.getCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** One console line: join NAME, op NAME, NAME /COMMAND ARGS, or the console's own command. */
    public void type(String line) {
        String[] words = line.trim().split("\\s+", 2);
        if (words.length == 2 && (words[0].equals("join") || words[0].equals("op"))) {
            players.put(words[1].toLowerCase(), new Player(words[1], words[0].equals("op")));
        } else if (words.length == 2 && getPlayer(words[0]) != null && words[1].startsWith("/")) {
            run(getPlayer(words[0]), words[1].substring(1));
        } else {
            run(console, line);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            server.type(line);
        }
    }
}
