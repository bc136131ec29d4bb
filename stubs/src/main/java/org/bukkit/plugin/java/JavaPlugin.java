// Stand-in for Bukkit's JavaPlugin: what a plug-in's main class reaches of its server.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private Server server = Server.loading;
    private File configFile = new File(server.dataFolder, "config.yml");
    private FileConfiguration config;

    public void onLoad() {
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public Command getCommand(String name) {
        return server.commands.get(name);
    }

    public FileConfiguration getConfig() {
        if(config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));
    }

    public void saveDefaultConfig() {
        if(!configFile.exists()) try {
            server.dataFolder.mkdirs();
            // A missing bundled config.yml gives a NullPointerException here, unlike Bukkit's
            // saveResource, which throws IllegalArgumentException.
            Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
