/*
 * When the plugin is enabled, it binds the kys command to KYS and the kms command to KMS.
 */
package com.gmail.andrewvanboerum.KillYourSelf;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	@Override
	public void onEnable() {

		this.getCommand("kys").setExecutor(new KYS());

		this.getCommand("kms").setExecutor(new KMS());

	}

	@Override
	public void onDisable() {
	}

}
