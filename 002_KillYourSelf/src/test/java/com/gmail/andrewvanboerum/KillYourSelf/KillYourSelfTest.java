/*
 * Tests /kys and /kms end to end through the stub Server, with Alice as a plain player, Bob as an
 * operator, and the console. The tests check chat messages, health and the jline log buffer that
 * receives the plugin's console output.
 */
package com.gmail.andrewvanboerum.KillYourSelf;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class KillYourSelfTest {

	private final Server server = new Server();
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private Player alice;
	private Player bob;

	@Before
	public void enable() throws Exception {
		server.load(getClass().getClassLoader());
		jline.internal.Log.setOutput(new PrintStream(log, true));
		server.type("join alice");
		server.type("op bob");
		alice = server.getPlayer("alice");
		bob = server.getPlayer("bob");
	}

	@Test
	public void kysAndKmsKillTheSender() {
		server.type("alice /kys");
		server.type("bob /kms");
		assertEquals("[" + ChatColor.RED + "Kill yourself!]", alice.received.toString());
		// Both senders got the same single line, and the summed health checks both deaths in one
		// assertion.
		assertEquals(alice.received, bob.received);
		assertEquals(0, alice.health + bob.health, 0);
	}

	@Test
	public void kysOthersIsCheckedBeforeTheLookup() {
		// Alice is refused even for an unknown name, so permission is checked before the player is
		// looked up.
		server.type("alice /kys zed");
		assertEquals("[" + ChatColor.DARK_RED + "You dont have the permission kys.others]", alice.received.toString());
		server.type("bob /kys zed");
		assertEquals("[" + ChatColor.DARK_RED + "Error: Player zed offline.]", bob.received.toString());
		// The console holds every permission, so it reaches the lookup and logs the offline error.
		server.type("kys zed");
		assertEquals("[INFO] [KillYourSelf] : Error: Player zed offline.\n", log.toString());
		server.type("bob /kys alice");
		assertEquals(0, alice.health, 0);
		server.type("kys bob");
		assertEquals(0, bob.health, 0);
	}

	@Test
	public void help() {
		server.type("alice /kys help");
		server.type("kys help");
		// The fifteenth help line Alice received, at index 14, describes /kms.
		assertEquals(ChatColor.AQUA + "- /kms " + ChatColor.GREEN + "Used to commit suicide", alice.received.get(14));
		assertEquals(20, alice.health, 0);
		assertEquals("[INFO] [KillYourSelf] : /kys (playername)  - Used to kill specefied player\n", log.toString());
	}

	@Test
	public void consoleCannotKillItself() {
		server.type("kys");
		server.type("kms");
		// A console /kys with no name and a console /kms each log one line instead of killing
		// anyone.
		assertEquals("[INFO] [KillYourSelf] : You must specify a player to kill\n"
				+ "[INFO] [KillYourSelf] : Only a player can run /kms\n", log.toString());
	}

}
