// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {
    public CommandExecutor executor;
    private final String name;

    public Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * In Bukkit, PluginCommand declares this.
     */
    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
