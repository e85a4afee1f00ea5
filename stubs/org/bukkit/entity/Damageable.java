// Stand-in (stubs/), not the real Bukkit API: an entity with health.
package org.bukkit.entity;

public class Damageable extends Entity {
	private double health = 20;
	private double maxHealth = 20;

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double maxHealth) {
		this.maxHealth = maxHealth;
	}
}
