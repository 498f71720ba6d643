/*
 * Runs /kms for its sender. A player gets a red "Kill yourself!" and is set to zero health, while
 * any other sender, such as the console, only writes a line through jline's Log.
 */
package com.gmail.andrewvanboerum.KillYourSelf;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

/**
 * Handles /kms: the sender commits suicide. Always returns true, as KYS does.
 */
public class KMS implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (sender instanceof Player) {
			Player player = (Player) sender;

			player.sendMessage(ChatColor.RED + "Kill yourself!");
			player.setHealth(0.0D);
		} else {
			// The console gets no chat message here, only this log line, and nothing is killed.
			Log.info("[KillYourSelf] : Only a player can run /kms");
		}
		return true;
	}

}
