// Stand-in for Bukkit's Player: a name and the permissions granted to it.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;

public class Player extends CommandSender {

    private List<String> permissions;

    public Player(String name, List<String> permissions) {
        super(name);
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return name;
    }

    public boolean hasPermission(Permission permission) {
        return permissions.contains(permission.name());
    }

    /**
     * A text label here, where Bukkit returns an Inventory.
     */
    public String getEnderChest() {
        return name + "'s ender chest";
    }

    public void openInventory(String inventory) {
        sendMessage("opens " + inventory);
    }
}
