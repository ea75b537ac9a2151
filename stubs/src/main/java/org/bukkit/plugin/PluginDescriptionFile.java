// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.*;
import java.util.Properties;

public class PluginDescriptionFile
{
	private final Properties properties = new Properties();

	/**
	 * Parsed as Properties, not YAML like Bukkit.
	 */
	public PluginDescriptionFile(InputStream in) throws IOException { properties.load(in); }
	public String getName() { return properties.getProperty("name"); }
	public String getVersion() { return properties.getProperty("version"); }
	public String getMain() { return properties.getProperty("main"); }
}
