/*
 * Checks the /kys command end to end: each test types lines into the stub Server, which adds
 * players or runs commands as a player or as the console. It then compares the messages each
 * player received, their health and the captured log text.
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

public class KYSTest
{
    private final Server server = new Server();
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Player alice;
    private Player bob;

    @Before
    public void enable() throws Exception
    {
        server.load(getClass().getClassLoader());
        // jline's Log now writes into the log buffer and flushes each line, so what the plugin
        // logs for console commands can be compared as text.
        jline.internal.Log.setOutput(new PrintStream(log, true));
        server.type("join alice");
        // Bob joins as an operator, and the stub grants every permission, kys.others included, to
        // operators only.
        server.type("op bob");
        alice = server.getPlayer("alice");
        bob = server.getPlayer("bob");
    }

    @Test
    public void playerKillsThemself()
    {
        server.type("alice /kys");
        assertEquals("[" + ChatColor.RED + "Kill yourself!]", alice.received.toString());
        assertEquals(0, alice.health, 0);
    }

    @Test
    public void onlyKysOthersKillsAnotherPlayer()
    {
        // Alice lacks kys.others, so she is refused and Bob stays at 20.
        server.type("alice /kys bob");
        assertEquals("[" + ChatColor.DARK_RED + "You dont have the permission kys.others]", alice.received.toString());
        assertEquals(20, bob.health, 0);
        // The name is matched ignoring case, and the red message goes to the victim, not to Bob.
        server.type("bob /kys ALICE");
        assertEquals(ChatColor.RED + "Kill yourself!", alice.received.get(1));
        assertEquals(0, alice.health, 0);
        server.type("kys bob");
        assertEquals(0, bob.health, 0);
    }

    @Test
    public void unknownNameIsOfflineEvenWithoutPermission()
    {
        // Even Alice, who lacks the permission, gets the offline error rather than a refusal.
        server.type("alice /kys zed");
        server.type("bob /kys zed");
        server.type("kys zed");
        assertEquals("[" + ChatColor.DARK_RED + "Error: Player zed offline.]", alice.received.toString());
        assertEquals(alice.received, bob.received);
        assertEquals("[INFO] [KillYourSelf] : Error: Player zed offline.\n", log.toString());
    }

    @Test
    public void helpInAnyCase()
    {
        // A player really named help exists, yet help in any case shows the menu and kills nobody.
        server.type("join help");
        server.type("alice /kys HeLp");
        server.type("kys help");
        assertEquals(ChatColor.AQUA + "- /kys help " + ChatColor.GREEN + "Used to display this help menu.", alice.received.get(10));
        assertEquals(20, alice.health, 0);
        assertEquals(20, server.getPlayer("help").health, 0);
        assertEquals("[INFO] [KillYourSelf] : /kys (playername)  - Used to kill specefied player\n", log.toString());
    }

    @Test
    public void consoleGetsAHint()
    {
        server.type("kys");
        assertEquals("[INFO] [KillYourSelf] : You may only run  /kys (playername) in console\n", log.toString());
    }
}
