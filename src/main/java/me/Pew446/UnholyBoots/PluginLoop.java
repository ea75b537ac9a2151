package me.Pew446.UnholyBoots;

import java.util.ArrayList;

import org.bukkit.entity.Player;

public class PluginLoop 
{
	public int taskID;
	
	public void startLoop() 
	{
		// Runs every 40 ticks, 2 seconds at 20 ticks per second, dealing 2.0 damage, one heart, to
		// each listed player off the ground in gold boots.
		taskID = Main.self.getServer().getScheduler().scheduleSyncRepeatingTask(Main.self, new Runnable() 
		{
			public void run() 
			{
				// Iterate over a copy: damage can kill a player, and the death handler removes them from the list
				for (Player p : new ArrayList<Player>(Main.unHolyPlayers)) 
				{
					if(!p.isOnGround() && !p.isDead() && Main.wearingGoldBoots(p)) {
						p.damage(2.0);
					}
				}
			}
		}, 0L,40L);
	}
	
	
	public void endLoop() {
		Main.self.getServer().getScheduler().cancelTask(taskID);
	}

}
