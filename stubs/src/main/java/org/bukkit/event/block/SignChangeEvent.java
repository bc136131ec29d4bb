// Stand-in for Bukkit's SignChangeEvent: a player has written a sign.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public record SignChangeEvent(Player getPlayer, Block getBlock) {

    public String getLine(int index) {
        return getBlock.getState().getLine(index);
    }

    public void setLine(int index, String line) {
        getBlock.getState().lines[index] = line;
    }
}
