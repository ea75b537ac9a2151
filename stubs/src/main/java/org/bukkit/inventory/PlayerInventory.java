// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory
{
	/**
	 * Set directly; Bukkit uses setBoots.
	 */
	public ItemStack boots;

	public ItemStack getBoots() { return boots; }
}
