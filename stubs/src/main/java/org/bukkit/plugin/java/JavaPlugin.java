// Stand-in for Bukkit's JavaPlugin; main(folder, port) plays the server and the Telegram Bot API.
package org.bukkit.plugin.java;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Scanner;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public abstract class JavaPlugin {
    private final HashMap<String, Command> commands = new HashMap<>();
    private File configFile;
    private YamlConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public Command getCommand(String name) {
        return load("plugin.yml").contains("commands." + name) ? commands.computeIfAbsent(name, n -> new Command(n)) : null;
    }

    /**
     * Bukkit gives each plugin its own logger.
     */
    public Logger getLogger() {
        return Logger.getGlobal();
    }

    /**
     * Bukkit only copies bundled config.yml when missing; this loads the config instead.
     */
    public void saveDefaultConfig() {
        config = configFile.exists() ? YamlConfiguration.loadConfiguration(configFile) : load("config.yml");
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    /**
     * Bukkit writes config.yml; this writes nothing.
     */
    public void saveConfig() {
    }

    private static YamlConfiguration load(String resource) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource)));
    }

    public static void main(String[] args) throws Exception {
        HttpServer telegram = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[1])), 0);
        telegram.createContext("/", exchange -> {
            System.out.println(URLDecoder.decode(exchange.getRequestURI().toString(), "UTF-8"));
            exchange.sendResponseHeaders(200, -1);
        });
        telegram.start();
        JavaPlugin plugin = (JavaPlugin) Class.forName(load("plugin.yml").getString("main")).getDeclaredConstructor().newInstance();
        plugin.configFile = new File(args[0], "config.yml");
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            // Each stdin line: sender name (console or a player), then the command and arguments.
            String name = in.next();
            String[] words = in.nextLine().trim().split(" +");
            Command command = plugin.commands.get(words[0].replaceFirst(".*:", ""));
            if (command != null) {
                command.executor.onCommand(name.equals("console") ? new CommandSender() : new Player(name), command, words[0], Arrays.copyOfRange(words, 1, words.length));
            }
        }
        plugin.onDisable();
        telegram.stop(0);
    }
}
