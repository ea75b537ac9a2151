/*
 * Keeps Main.unHolyPlayers in step with each player's boots: inventory clicks, moves and joins add
 * or remove players by checking their boots, and quits and deaths remove them. It also kills a
 * listed player in gold boots who stands in water, and blocks that player's health regain while
 * off the ground, alongside PluginLoop's periodic damage.
 */
package me.Pew446.UnholyBoots;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PluginEventHandler implements Listener{
	
	//This class handles the events for the plugin
	public PluginEventHandler() 
	{
		// Registering in the constructor means creating this object is the whole setup, and it
		// relies on Main.self already being set.
		Main.self.getServer().getPluginManager().registerEvents(this, Main.self);
	}
	
	@EventHandler
	public void playerInventoryEvent(InventoryClickEvent event) 
	{
		Player p = (Player) event.getWhoClicked();
		// Each branch checks contains first, so a player is never added twice or removed when
		// absent.
		if (Main.wearingGoldBoots(p)) 
		{
			if (!(Main.unHolyPlayers.contains(p))) {
				Main.unHolyPlayers.add(p);
			}
		} 
		else
		{
			if (Main.unHolyPlayers.contains(p)) {
				Main.unHolyPlayers.remove(p);
			}
		}
	}
	
	@EventHandler
	public void playerMoveEvent(PlayerMoveEvent event) 
	{
		Player p = event.getPlayer();
		// A player who has just put on boots is only added on this move, so the water check starts
		// on the next move.
		if (Main.unHolyPlayers.contains(p)) //If player is already in list
		{
			if (Main.wearingGoldBoots(p))//And is still wearing gold boots
			{             
				//Check to see if player is in water
				final Location playerLocation = p.getLocation();
				// Only the block at the player's own location is tested, and both flowing and
				// still water count; the isDead check stops a dead player from being killed again.
				if(((p.getWorld().getBlockAt(playerLocation).getType() == Material.WATER) || (p.getWorld().getBlockAt(playerLocation).getType() == Material.STATIONARY_WATER)) && !p.isDead())
				{
					// Health 0.0 kills the player, and the death handler below then takes them off
					// the list.
					p.setHealth(0.0);
				}
			} 
			else 
			{
				Main.unHolyPlayers.remove(p);//Remove player
			}
		}
		else //If player isnt already in list
       	{
			if (Main.wearingGoldBoots(p)) //But is wearing gold boots
			{
				Main.unHolyPlayers.add(p);//Add to list
			}
   		}
	}
	
	@EventHandler
	public void PlayerQuitEvent(PlayerQuitEvent event) 
	{
		Player p = event.getPlayer();
		if (Main.unHolyPlayers.contains(p))
		{
			Main.unHolyPlayers.remove(p);
		}
		
	}
	
	@EventHandler
	public void PlayerJoinEvent(PlayerJoinEvent event) 
	{
		Player p = event.getPlayer();
		if (!(Main.unHolyPlayers.contains(p))) 
		{
			if (Main.wearingGoldBoots(p)) 
			{
				Main.unHolyPlayers.add(p);
			}
		}
	}
	
	@EventHandler
	public void PlayerDeathEvent(PlayerDeathEvent event) 
	{
		Player p = event.getEntity();
		// Removed on death so the loop stops damaging them until a later event adds them back.
		if (Main.unHolyPlayers.contains(p)) 
		{
			Main.unHolyPlayers.remove(p);
		}
	}
	
	@EventHandler
	public void PlayerHealEvent(EntityRegainHealthEvent event) 
	{
		if (event.getEntity() instanceof Player) 
		{
			Player p= (Player) event.getEntity();
			if (Main.unHolyPlayers.contains(p) && Main.wearingGoldBoots(p)) 
			{
				// Regain is cancelled only in midair, so a listed player on the ground still heals
				// normally.
				if (!event.getEntity().isOnGround()) 
				{
					event.setCancelled(true);
					return;
				}
			}
	
		}
	}

}
