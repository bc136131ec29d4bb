// Stand-in for Bukkit's Permission: a permission name.
package org.bukkit.permissions;

public record Permission(String name) {
}
