/*
 * Turns signs into ender chest shortcuts by listening for sign edits and right-clicks. A sign
 * counts as an ender chest sign when its first line, with colour stripped, equals Main's
 * configured sign text with colour stripped. Writing one needs the create permission.
 * Right-clicking one opens the clicker's own ender chest if they hold the use permission.
 */
package com.ixrotia.enderchestsigns.events;

import com.ixrotia.enderchestsigns.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class EventManager implements Listener {

    private Main main;

    public EventManager(Main main){
        this.main = main;
    }

    @EventHandler
    public void onSignCreate(SignChangeEvent event){
        Player player = event.getPlayer();

        // Comparing colour-stripped text lets a player type the plain words and still match a
        // coloured configured text.
        if(!ChatColor.stripColor(event.getLine(0)).equals(ChatColor.stripColor(main.signText))){
            return; // not our sign, ignore
        }

        if(!player.hasPermission(main.signCreate)) {
            player.sendMessage(main.noPermission);
            // Breaking the block drops the sign, so no matching sign is left standing for a player
            // without permission.
            event.getBlock().breakNaturally();
            return;
        }

        event.setLine(0, main.signText); // set proper sign
    }

    @EventHandler
    public void onSignClick(PlayerInteractEvent event){
        // Only right-clicks on a block go on to the sign checks; other actions, such as clicks in
        // the air, return here.
        if(!event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }

        if(!(event.getClickedBlock().getState() instanceof Sign)){
            return;
        }

        Player player = event.getPlayer();
        Sign sign = (Sign)event.getClickedBlock().getState();
        if(!ChatColor.stripColor(sign.getLine(0)).equals(ChatColor.stripColor(main.signText))) {
            return; // not our sign
        }

        if(!player.hasPermission(main.signUse)) {
            player.sendMessage(main.noPermission);
            return;
        }

        // Always opens the clicker's own ender chest; the sign is not tied to any one owner.
        player.openInventory(player.getEnderChest());
    }

}
