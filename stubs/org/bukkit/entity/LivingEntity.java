// Stand-in (stubs/), not the real Bukkit API: a mob or a player, which may carry a name tag.
package org.bukkit.entity;

public class LivingEntity extends Damageable {
	private String customName;
	private boolean customNameVisible;

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public boolean isCustomNameVisible() {
		return customNameVisible;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}
}
