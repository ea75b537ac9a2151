// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent
{
	private final Player whoClicked;

	/**
	 * Carries only the clicking player, no slot or item.
	 */
	public InventoryClickEvent(Player whoClicked) { this.whoClicked = whoClicked; }
	public Player getWhoClicked() { return whoClicked; }
}
