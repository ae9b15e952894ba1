// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public class CommandSender {
    public void sendMessage(String message) {
        System.out.println(message);
    }

    /**
     * Players denied; Bukkit checks permissions.
     */
    public boolean hasPermission(String permission) {
        return !(this instanceof org.bukkit.entity.Player);
    }
}
