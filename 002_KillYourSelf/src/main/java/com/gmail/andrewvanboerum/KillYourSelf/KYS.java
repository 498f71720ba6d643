/*
 * Handles the kys command in three modes, chosen by the first argument. With no argument it kills
 * the sending player. With "help" it prints usage. Any other word is looked up as an online player
 * to kill, which requires the kys.others permission. Console senders get their replies through the
 * log instead of chat.
 */
package com.gmail.andrewvanboerum.KillYourSelf;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

public class KYS implements CommandExecutor {

	/**
	 * Every path returns true, so Bukkit never echoes the command's usage text back to the sender.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// With no argument only a player can be the target, so the console is told to name one.
		if (args.length == 0) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				player.sendMessage(ChatColor.RED + "Kill yourself!");
				// Setting health to 0.0 kills the player outright.
				player.setHealth(0.0D);
			} else {
				Log.info("[KillYourSelf] : You must specify a player to kill");
				return true;
			}
			return true;
		}
		// The match ignores case, so "HELP" or "Help" also shows the menu instead of targeting a
		// player.
		if (args[0].equalsIgnoreCase("help")) {
			if (!(sender instanceof Player)) {
				Log.info("[KillYourSelf] : /kys (playername)  - Used to kill specefied player");
			} else {
				sender.sendMessage(ChatColor.GOLD + "##################");
				sender.sendMessage(ChatColor.GOLD + "# " + ChatColor.GREEN + "Kill YourSelf Help " + ChatColor.GOLD + "#");
				sender.sendMessage(ChatColor.GOLD + "##################");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.AQUA + "Author: " + ChatColor.GREEN + "pluginauthor");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.GREEN + "https://members.example/pluginauthor/");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.AQUA + "- /kys " + ChatColor.GREEN + "Used to commit suicide");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.AQUA + "- /kys (playername) " + ChatColor.GREEN
						+ "Used to kill another player. Requires Permission: kys.others");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.AQUA + "- /kys help " + ChatColor.GREEN + "Used to display this help menu.");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.AQUA + "- /kms " + ChatColor.GREEN + "Used to commit suicide");
				sender.sendMessage("");
				sender.sendMessage(ChatColor.GOLD + "##################");
			}
			return true;
		}

		// The lookup runs before the permission check; getPlayer returns null when no matching
		// player is online.
		Player target = Bukkit.getServer().getPlayer(args[0]);
		if (sender.hasPermission("kys.others")) {
			if (target != null) {
				target.getDisplayName();
				target.sendMessage(ChatColor.RED + "Kill yourself!");
				target.setHealth(0.0D);
			} else {
				if (sender instanceof Player) {
					sender.sendMessage(ChatColor.DARK_RED + "Error: Player " + args[0] + " offline.");
				} else {
					Log.info("[KillYourSelf] : Error: Player " + args[0] + " offline.");
				}
				return true;
			}
		} else {
			// Without the permission the target is left untouched, even when online.
			sender.sendMessage(ChatColor.DARK_RED + "You dont have the permission kys.others");
		}

		return true;
	}

}
