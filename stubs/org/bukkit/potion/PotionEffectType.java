// Stand-in (stubs/), not the real Bukkit API: the potion effects the plug-in gives.
package org.bukkit.potion;

public enum PotionEffectType {
	SPEED, INCREASE_DAMAGE, DAMAGE_RESISTANCE
}
