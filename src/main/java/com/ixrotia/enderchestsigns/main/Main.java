/*
 * Plugin entry point that holds the shared configuration strings and permissions read by the
 * command and listener. Message and sign strings are read from the config when the plugin object
 * is created, with '&' colour codes translated. onLoad reloads the config file. onEnable copies
 * defaults, writes the default config file if none exists, registers the sign listener and binds
 * the enderchest command executor.
 */
package com.ixrotia.enderchestsigns.main;

import com.ixrotia.enderchestsigns.commands.EnderchestCommand;
import com.ixrotia.enderchestsigns.events.EventManager;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public PluginManager pluginManager = getServer().getPluginManager();
    public FileConfiguration config = getConfig();

    /**
     * The command and listener pass these objects to hasPermission, and the check goes by the node
     * name.
     */
    public Permission commandSelf = new Permission("enderchestsigns.command.self");
    public Permission commandOthers = new Permission("enderchestsigns.command.others");
    public Permission signUse = new Permission("enderchestsigns.sign.use");
    public Permission signCreate = new Permission("enderchestsigns.sign.create");

    /**
     * Each string is assigned once, at construction, so later reloadConfig calls leave these
     * fields unchanged; "&cNo permission" becomes red text.
     */
    public String noConsoleCommand = ChatColor.translateAlternateColorCodes('&', config.getString("messages.in_game_only"));
    public String noPermission = ChatColor.translateAlternateColorCodes('&', config.getString("messages.no_permission"));
    public String playerNotFound = ChatColor.translateAlternateColorCodes('&', config.getString("messages.player_not_found"));
    public String targetSelf = ChatColor.translateAlternateColorCodes('&', config.getString("messages.target_self"));
    public String targetOtherPlayer = ChatColor.translateAlternateColorCodes('&', config.getString("messages.target_other_player"));
    public String signText = ChatColor.translateAlternateColorCodes('&', config.getString("sign_text"));

    @Override
    public void onEnable(){
        // Missing keys then fall back to the bundled config.yml values, and saveDefaultConfig
        // writes that file only when none exists on disk.
        config.options().copyDefaults(true);
        saveDefaultConfig();

        pluginManager.registerEvents(new EventManager(this), this);
        // Looks up the "enderchest" command declared in plugin.yml and routes it to
        // EnderchestCommand.
        getCommand("enderchest").setExecutor(new EnderchestCommand(this));
    }

    @Override
    public void onLoad(){
        reloadConfig();
    }

}
