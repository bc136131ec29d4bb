// Stand-in for Bukkit's Sign: four lines of text.
package org.bukkit.block;

public class Sign {

    public final String[] lines = {"", "", "", ""};

    public String getLine(int index) {
        return lines[index];
    }
}
