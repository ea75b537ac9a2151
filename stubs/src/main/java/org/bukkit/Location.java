// Bukkit stand-in.
package org.bukkit;

public class Location
{
	private final World world;
	/**
	 * Coordinates are ints here; Bukkit's Location holds doubles.
	 */
	final int x, y, z;

	public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
}
