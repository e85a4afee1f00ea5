package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager;

import me.BellaTor.SpecialEffectPet.petInventory.potionEffect;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PotionInventory implements Listener {
	/**
	 * Every click in a potion menu is cancelled, so its glass panes and potions can't be taken
	 * out. buyPotion does the buying.
	 */
	@EventHandler
	public void click(InventoryClickEvent e) {
		if (e.getInventory() != null && e.getInventory().getName().equalsIgnoreCase(potionEffect.potionEffectInventory.getName())) {
			e.setCancelled(true);
		}
	}
}
