package me.BellaTor.SpecialEffectPet.petManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class FallDMG implements Listener {
	/**
	 * Fall damage is cancelled on an online player's pet; other entities fall as usual.
	 */
	@EventHandler
	public void fall(EntityDamageEvent e) {
		if (e.getCause() != DamageCause.FALL) {
			return;
		}
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (pet.isYourPet(e.getEntity(), player)) {
				e.setCancelled(true);
			}
		}
	}
}
