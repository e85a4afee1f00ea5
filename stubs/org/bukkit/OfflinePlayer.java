// Stand-in (stubs/), not the real Bukkit API: a player known by name.
package org.bukkit;

public interface OfflinePlayer {
	String getName();
}
