// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.PlayerInventory;

public class Player
{
	private final Server server;
	private final PlayerInventory inventory = new PlayerInventory();
	private double health = 20;
	public Location location;
	public boolean onGround = true;

	public Player(Server server, Location location) { this.server = server; this.location = location; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public boolean isOnGround() { return onGround; }
	public PlayerInventory getInventory() { return inventory; }
	public double getHealth() { return health; }
	public boolean isDead() { return health <= 0; }
	public void damage(double amount) { setHealth(health - amount); }
	/**
	 * Bukkit throws on negative health; here any value of 0 or less is stored and fires
	 * PlayerDeathEvent at once.
	 */
	public void setHealth(double health) { this.health = health; if (isDead()) server.callEvent(new PlayerDeathEvent(this)); }
}
