/*
 * Runs the kys command. With no argument, a player sender has their health set to zero, while
 * console gets a log hint. The argument "help" prints a usage menu, in chat for players or as one
 * log line for console. Any other argument is looked up as an online player, who is killed if the
 * sender holds kys.others. Every branch returns true, so Bukkit never falls back to the command's
 * usage text.
 */
package com.gmail.andrewvanboerum.KillYourSelf;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.libs.jline.internal.Log;
import org.bukkit.entity.Player;

public class KYS implements CommandExecutor
{

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        // Killing oneself needs a Player sender, since console has no health to set.
        if(args.length == 0)
        {
            if(sender instanceof Player){
                final Player player = (Player) sender;
                player.sendMessage(ChatColor.RED +  "Kill yourself!");
                player.setHealth(0);
            }else{
                Log.info("[KillYourSelf] : You may only run  /kys (playername) in console");
            }
            return true;

        }else{
            // "help" is matched before the name lookup, so a player literally named help cannot be
            // targeted this way.
            if(args[0].equalsIgnoreCase("help")){
                if(sender instanceof Player){
                    sender.sendMessage(ChatColor.GOLD + "##################");
                    sender.sendMessage(ChatColor.GOLD + "# " + ChatColor.GREEN + "Kill YourSelf Help " + ChatColor.GOLD + "#");
                    sender.sendMessage(ChatColor.GOLD + "##################");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.AQUA +  "Author: " + ChatColor.GREEN + "plugin_dev");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.AQUA + "- /kys " + ChatColor.GREEN + "Used to commit suicide");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.AQUA + "- /kys (playername) " + ChatColor.GREEN + "Used to kill another player. Requires Permission: kys.others");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.AQUA + "- /kys help " + ChatColor.GREEN + "Used to display this help menu.");
                    sender.sendMessage("");
                    sender.sendMessage(ChatColor.GOLD + "##################");
                }else{
                    Log.info("[KillYourSelf] : /kys (playername)  - Used to kill specefied player");
                }
                return true;
            }

            // A null result here means no online player matched args[0], which leads to the
            // offline message below.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if(target != null)
            {
                // The permission is tested only after a target is found, so an unknown name
                // reports offline even to senders lacking kys.others.
                if(sender.hasPermission("kys.others")){
                    target.getDisplayName();
                    target.sendMessage(ChatColor.RED + "Kill yourself!");
                    target.setHealth(0);
                    return true;
                }else{
                    sender.sendMessage(ChatColor.DARK_RED + "You dont have the permission kys.others" );
                    return true;
                }
            }else{
                if(sender instanceof Player){
                    sender.sendMessage(ChatColor.DARK_RED + "Error: Player " + args[0] + " offline.");
                }else{
                    Log.info("[KillYourSelf] : Error: Player " + args[0] + " offline.");
                }
                return true;
            }

        }
    }
}
