// Stand-in for Bukkit's Player.
package org.bukkit.entity;

/**
 * A plain class holding only a name, unlike Bukkit, where Player is an interface.
 */
public class Player extends org.bukkit.command.CommandSender {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
