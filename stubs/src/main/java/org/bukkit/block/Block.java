// Stand-in for Bukkit's Block: a placed sign, until it is broken.
package org.bukkit.block;

public class Block {

    private Sign sign = new Sign();

    public Sign getState() {
        return sign;
    }

    public void breakNaturally() {
        sign = null;
    }
}
