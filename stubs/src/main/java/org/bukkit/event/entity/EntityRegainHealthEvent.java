// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class EntityRegainHealthEvent
{
	private final Player entity;
	private boolean cancelled;

	/**
	 * Takes no amount or regain reason, unlike Bukkit.
	 */
	public EntityRegainHealthEvent(Player entity) { this.entity = entity; }
	public Player getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
