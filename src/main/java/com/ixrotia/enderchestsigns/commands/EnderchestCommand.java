/*
 * Lets a player open an ender chest by command. With no arguments it opens the sender's own ender
 * chest; with one argument it looks up that online player and opens their ender chest. Each path
 * checks its own permission from the shared Main instance. It then sends an optional configured
 * notice, with {PLAYER} and {USERNAME} filled in, before opening the inventory.
 */
package com.ixrotia.enderchestsigns.commands;

import com.ixrotia.enderchestsigns.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EnderchestCommand implements CommandExecutor {

    private Main main;
    /**
     * Holds the sender of the most recent player command and is overwritten on every such call.
     */
    private Player player;

    public EnderchestCommand(Main main){
        this.main = main;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders get the in-game-only message, and returning true
        // stops Bukkit from printing usage.
        if(!(sender instanceof Player)){
            sender.sendMessage(main.noConsoleCommand);
            return true;
        }

        player = (Player)sender;
        if(args.length == 0) {
            return openEnderchestSelf(player);
        }else if(args.length == 1){
            return openEnderchestOther(player, findPlayer(args[0]));
        }

        // Two or more arguments return false, so Bukkit shows the command's usage text.
        return false;
    }

    private boolean openEnderchestSelf(Player player) {
        if(!player.hasPermission(main.commandSelf)) {
            player.sendMessage(main.noPermission);
            return true;
        }
        // The notice is skipped when the configured message is empty once colour codes are
        // removed, for example a message of only "&r".
        if(!ChatColor.stripColor(main.targetSelf).isEmpty()) {
            player.sendMessage(main.targetSelf
                    .replace("{PLAYER}", player.getDisplayName())
                    .replace("{USERNAME}", player.getName()));
        }
        player.openInventory(player.getEnderChest());
        return true;
    }

    private boolean openEnderchestOther(Player player, Player target) {
        // Permission is checked before the target lookup, so a sender without permission never
        // sees whether the name is online.
        if(!player.hasPermission(main.commandOthers)) {
            player.sendMessage(main.noPermission);
            return true;
        }
        if(target == null) {
            player.sendMessage(main.playerNotFound);
            return true;
        }
        if(!ChatColor.stripColor(main.targetOtherPlayer).isEmpty()) {
            player.sendMessage(main.targetOtherPlayer
                    .replace("{PLAYER}", target.getDisplayName())
                    .replace("{USERNAME}", target.getName()));
        }

        player.openInventory(target.getEnderChest());
        return true;
    }

    /**
     * Matches the whole name against online players, ignoring case, so "steve" finds "Steve";
     * offline or partial names give null, which openEnderchestOther reports as not found.
     */
    private Player findPlayer(String target){
        for(Player player: main.getServer().getOnlinePlayers()){
            if(player.getName().equalsIgnoreCase(target)){
                return player;
            }
        }
        return null;
    }
}
