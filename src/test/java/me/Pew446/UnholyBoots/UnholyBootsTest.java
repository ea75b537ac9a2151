/*
 * Runs the plugin class named in plugin.yml on the stub Server and checks the static unHolyPlayers
 * list and player health. Tests build players with online(), enable the plugin, then fire events
 * through callEvent or advance the scheduler with runTicks. Players added before enablePlugin are
 * already online when onEnable runs.
 */
package me.Pew446.UnholyBoots;

import static me.Pew446.UnholyBoots.Main.unHolyPlayers;
import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class UnholyBootsTest
{
	private final Server server = new Server();

	/**
	 * JUnit gives each test a new instance and Server, but the static list carries over, so it is
	 * emptied first.
	 */
	@Before
	public void clearList() { unHolyPlayers.clear(); }

	/**
	 * Each player gets a fresh World at 0,64,0, so a block set under one player is never seen by
	 * another; null boots means bare feet.
	 */
	private Player online(Material boots, boolean onGround)
	{
		Player p = new Player(server, new Location(new World(), 0, 64, 0));
		p.getInventory().boots = boots == null ? null : new ItemStack(boots);
		p.onGround = onGround;
		server.players.add(p);
		return p;
	}

	private boolean healCancelled(Player p)
	{
		EntityRegainHealthEvent e = new EntityRegainHealthEvent(p);
		server.callEvent(e);
		return e.isCancelled();
	}

	@Test
	public void enableListsGoldBootsAndDisableStopsTheLoop() throws Exception
	{
		Player gold = online(GOLD_BOOTS, false);
		online(null, false);
		server.enablePlugin().onDisable();
		assertEquals(Arrays.asList(gold), unHolyPlayers);
		// onDisable was already called, so a midair gold-boots player keeps full health over 81
		// ticks only if the repeating task was cancelled.
		server.runTicks(81);
		assertEquals(20, gold.getHealth(), 0);
	}

	@Test
	public void listFollowsJoinInventoryClickMoveAndQuit() throws Exception
	{
		server.enablePlugin();
		Player p = online(GOLD_BOOTS, true);
		server.callEvent(new PlayerJoinEvent(p));
		assertTrue(unHolyPlayers.contains(p));
		for (Object e : Arrays.asList(new InventoryClickEvent(p), new PlayerMoveEvent(p)))
		{
			p.getInventory().boots = null;
			server.callEvent(e);
			assertFalse(unHolyPlayers.contains(p));
			p.getInventory().boots = new ItemStack(GOLD_BOOTS);
			server.callEvent(e);
			assertTrue(unHolyPlayers.contains(p));
		}
		server.callEvent(new PlayerQuitEvent(p));
		assertFalse(unHolyPlayers.contains(p));
	}

	@Test
	public void midairCostsAHeartEveryFortyTicks() throws Exception
	{
		Player air = online(GOLD_BOOTS, false), ground = online(GOLD_BOOTS, true), bare = online(GOLD_BOOTS, false);
		server.enablePlugin();
		bare.getInventory().boots = null;
		// 81 ticks run ticks 0 to 80; losing 6 health (three hearts of 2) fits hits at ticks 0, 40
		// and 80. bare loses its boots after enabling and must not be hurt.
		server.runTicks(81);
		assertEquals(14, air.getHealth(), 0);
		assertTrue(ground.getHealth() == 20 && bare.getHealth() == 20);
	}

	@Test
	public void waterKillsGoldBootsOnly() throws Exception
	{
		Player still = online(GOLD_BOOTS, true), flowing = online(GOLD_BOOTS, true), iron = online(IRON_BOOTS, true);
		server.enablePlugin();
		for (Player p : Arrays.asList(still, flowing, iron))
		{
			p.getWorld().getBlockAt(p.getLocation()).type = p == flowing ? WATER : STATIONARY_WATER;
			server.callEvent(new PlayerMoveEvent(p));
		}
		assertTrue(still.isDead() && flowing.isDead() && unHolyPlayers.isEmpty());
		assertFalse(iron.isDead());
	}

	@Test
	public void noHealingInMidairForListedPlayers() throws Exception
	{
		Player air = online(GOLD_BOOTS, false), ground = online(GOLD_BOOTS, true), unlisted = online(IRON_BOOTS, false);
		server.enablePlugin();
		assertTrue(healCancelled(air));
		air.getInventory().boots = null;
		assertFalse(healCancelled(ground) || healCancelled(unlisted) || healCancelled(air));
	}
}
