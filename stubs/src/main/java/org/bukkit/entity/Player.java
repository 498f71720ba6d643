// Stand-in for Bukkit's Player: an online player with health, an operator or not.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public double health = 20;

    public Player(String name, boolean op) {
        super(name, op);
    }

    public String getDisplayName() {
        return name;
    }

    public void setHealth(double health) {
        // Accepts any value, unlike Bukkit, which throws for health below zero or above the
        // maximum.
        this.health = health;
        if (health == 0) {
            System.out.println(name + " died");
        }
    }
}
