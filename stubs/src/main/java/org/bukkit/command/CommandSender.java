// Stand-in for Bukkit's CommandSender: the console, or a player. Prints and keeps what it is sent.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import net.md_5.bungee.api.ChatColor;

public class CommandSender {
    protected final String name;
    private final boolean op;
    public final List<String> received = new ArrayList<>();

    public CommandSender(String name, boolean op) {
        this.name = name;
        this.op = op;
    }

    public void sendMessage(String text) {
        received.add(text);
        System.out.println("[" + name + "] " + ChatColor.stripColor(text));
    }

    public boolean hasPermission(String permission) {
        // Ignores the permission name and answers with the operator flag alone, unlike Bukkit,
        // which checks each permission.
        return op;
    }
}
