// Stand-in (stubs/), not the real Bukkit API: the world effects the plug-in plays.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES
}
