// Stand-in for a Minecraft server: it loads one plug-in from its plugin.yml, keeps the online players
// and reads console lines that make players join, type commands, take damage, heal and get hungry.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, Command> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server() {
        // Each new server replaces the static one, unlike Bukkit, whose setServer throws once a
        // server is set.
        Bukkit.setServer(this);
    }

    // java org.bukkit.Server PLUGIN.jar, then console lines on standard input
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.run(line);
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
    }

    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
    }

    public void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        if (words.length > 1 && words[1].startsWith("/")) {
            Player player = players.get(words[0]);
            String label = words[1].substring(1);
            if (commands.containsKey(label)) {
                commands.get(label).execute(player, label, Arrays.copyOfRange(words, 2, words.length));
            } else {
                player.sendMessage("Unknown command: /" + label);
            }
            return;
        }
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join" -> players.put(words[1], new Player(words[1]));
            case "op" -> player.setOp(true);
            case "hurt" -> {
                double amount = Double.parseDouble(words[2]);
                pluginManager.callEvent(new EntityDamageEvent(player, amount));
                // Damage is applied whatever the listeners did, unlike Bukkit, where a damage
                // event can be cancelled or its amount changed.
                player.damage(amount);
            }
            case "heal" -> {
                double amount = Double.parseDouble(words[2]);
                pluginManager.callEvent(new EntityRegainHealthEvent(player, amount));
                // Health is capped at a fixed 20, not the player's maximum health as in Bukkit.
                player.setHealth(Math.min(20, player.getHealth() + amount));
            }
            case "food" -> {
                pluginManager.callEvent(new FoodLevelChangeEvent(player));
                player.setFoodLevel(Integer.parseInt(words[2]));
                player.setSaturation(Float.parseFloat(words[3]));
            }
            case "list" -> players.values().forEach(p -> System.out.println(p.getDisplayName() + ": health " + p.getHealth()
                    + ", food " + p.getFoodLevel() + ", saturation " + p.getSaturation()));
            default -> System.out.println("Unknown console line: " + line);
        }
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }
}
