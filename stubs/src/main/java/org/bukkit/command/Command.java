// Stand-in for Bukkit's Command: a command of plugin.yml and its executor.
package org.bukkit.command;

public class Command {

    public String usage;
    public CommandExecutor executor;

    public Command(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
