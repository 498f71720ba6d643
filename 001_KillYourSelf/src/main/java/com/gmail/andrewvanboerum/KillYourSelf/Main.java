/*
 * When the plugin is enabled, KYS is attached as the kys command's executor; disabling does
 * nothing.
 */
package com.gmail.andrewvanboerum.KillYourSelf;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    public void onEnable(){
        getCommand("kys").setExecutor(new KYS());
    }

    public void onDisable()
    {

    }


}
