// Stand-in (stubs/), not the real Bukkit API: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	BLAZE_DEATH
}
