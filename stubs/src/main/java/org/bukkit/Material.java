// Bukkit stand-in.
package org.bukkit;

/**
 * Bukkit's Material has many more constants.
 */
public enum Material { AIR, WATER, STATIONARY_WATER, GOLD_BOOTS, IRON_BOOTS }
