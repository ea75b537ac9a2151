// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;

public class Block
{
	/**
	 * Public field; Bukkit uses setType.
	 */
	public Material type = Material.AIR;

	public Material getType() { return type; }
}
