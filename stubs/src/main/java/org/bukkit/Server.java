// Bukkit stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	public final List<Player> players = new ArrayList<Player>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long tick;

	public List<Player> getOnlinePlayers() { return players; }
	/**
	 * Returns the server itself rather than a separate PluginManager or scheduler.
	 */
	public Server getPluginManager() { return this; }
	public Server getScheduler() { return this; }
	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
	public void cancelTask(int id) { tasks.set(id, () -> {}); }

	/**
	 * Handler exceptions propagate as RuntimeException, while Bukkit logs them and goes on;
	 * priorities are not honoured.
	 */
	public void callEvent(Object event)
	{
		for (Listener l : listeners)
			for (Method m : l.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					try { m.invoke(l, event); } catch (Exception e) { throw new RuntimeException(e); }
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		long start = tick + delay;
		tasks.add(() -> { if (tick >= start && (tick - start) % period == 0) task.run(); });
		return tasks.size() - 1;
	}

	public void runTicks(int n)
	{
		for (; n > 0; n--, tick++)
			for (Runnable task : new ArrayList<Runnable>(tasks))
				task.run();
	}

	public JavaPlugin enablePlugin() throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.onEnable();
		return plugin;
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		Player player = new Player(server, new Location(new World(), 0, 64, 0));
		player.getInventory().boots = new ItemStack(Material.GOLD_BOOTS);
		player.onGround = false;
		server.players.add(player);
		JavaPlugin plugin = server.enablePlugin();
		server.runTicks(41);
		System.out.println("health " + player.getHealth());
		player.getWorld().getBlockAt(player.getLocation()).type = Material.STATIONARY_WATER;
		server.callEvent(new PlayerMoveEvent(player));
		System.out.println(player.isDead() ? "dead" : "alive");
		plugin.onDisable();
	}
}
