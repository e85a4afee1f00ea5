// Stand-in (stubs/), not the real Bukkit API: the item types the plug-in uses, with their game ids.
package org.bukkit;

public enum Material {
	WOOL(35), GOLD_BLOCK(41), STAINED_GLASS_PANE(160), GOLDEN_APPLE(322), PAPER(339), BOOK(340), POTION(373),
	MONSTER_EGG(383);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
