/*
 * Cancels a target event aimed at a player whenever the targeting entity is some online player's
 * pet.
 */
package me.BellaTor.SpecialEffectPet.petManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class TargetPlayer implements Listener {
	/**
	 * An online player's pet never targets a player.
	 */
	@EventHandler
	public void target(EntityTargetEvent e) {
		// A null target also fails instanceof, so it returns here.
		if (!(e.getTarget() instanceof Player)) {
			return;
		}
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (pet.isYourPet(e.getEntity(), player)) {
				e.setCancelled(true);
			}
		}
	}
}
