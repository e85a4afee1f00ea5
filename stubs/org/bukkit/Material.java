// Stand-in (stubs/), not the real Bukkit API: the item types the plug-in uses.
package org.bukkit;

public enum Material {
	WOOL, GOLD_BLOCK, STAINED_GLASS_PANE, GOLDEN_APPLE, PAPER, BOOK, POTION, MONSTER_EGG
}
