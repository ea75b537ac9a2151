/*
 * Keeps a shared static list of online players wearing gold boots, which the event handler updates
 * and the repeating loop reads to damage them. Enabling seeds the list from players already
 * online, registers the event handler and starts the loop, and disabling cancels that loop.
 */
package me.Pew446.UnholyBoots;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin 
{
	/*
	 * 	A basic plugin that damages players wearing gold boots in midair
	 */
	
	public static Main self;//Instance of plugin class
	private String pluginName;
    public final Logger logger = Logger.getLogger("Minecraft");
    private String pluginVersion;
    
    private PluginEventHandler pluginEventHandler;
    private PluginLoop pluginLoop;
    
    /**
     * Mutated by PluginEventHandler and read by PluginLoop; the handler's contains checks keep
     * each player in it at most once.
     */
    public static List<Player> unHolyPlayers = new ArrayList<Player>();
    
	public void onEnable()
	{
		// Must be set before PluginEventHandler is built, because its constructor registers itself
		// through Main.self.
		self = this;
		PluginDescriptionFile pdfFile = this.getDescription();
        pluginName = pdfFile.getName();
        pluginVersion = pdfFile.getVersion();
        // Players online before enabling never trigger a join event, so they are picked up here.
        findUnHolyPlayers();
        
        pluginEventHandler = new PluginEventHandler();
        
        pluginLoop = new PluginLoop();
        pluginLoop.startLoop();
             
        logger.info("[" + pluginName + "] " + pluginName + " Version " + pluginVersion +" has been enabled.");
	}
	
	public void onDisable() 
	{
		pluginLoop.endLoop();
		logger.info("[" + pluginName + "] " + pluginName + " has been disabled.");
	}
	
	private void findUnHolyPlayers() 
	{		
		logger.info("[" + pluginName + "] Detecting unholy players...");
		
		for (Player p : getServer().getOnlinePlayers()) 
		{
			if (wearingGoldBoots(p)) 
			{
				unHolyPlayers.add(p);
			}
		}
	}

	public static boolean wearingGoldBoots(Player p) 
	{
	       // An empty boots slot returns null, so it is checked before reading the type.
	       if (p.getInventory().getBoots() == null)
	           return false;
	       if (p.getInventory().getBoots().getType() == Material.GOLD_BOOTS)
	           return true;
	       else
	          return false;
	 }
}
