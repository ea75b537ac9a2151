// Bukkit stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World
{
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	/**
	 * Unlike Bukkit, returns blank blocks created on first lookup, not real world blocks.
	 */
	public Block getBlockAt(Location l) { return blocks.computeIfAbsent(l.x + " " + l.y + " " + l.z, k -> new Block()); }
}
