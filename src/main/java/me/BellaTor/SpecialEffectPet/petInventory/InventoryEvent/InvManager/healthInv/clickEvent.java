/*
 * Handles clicks in the pet health purchase menu. Every click there is cancelled. The buy item
 * withdraws money through Vault's economy; if that succeeds, it raises the pet's max health and
 * level, saves the configuration and refreshes the pet. The back item returns the player to the
 * start menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.inv;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.chooseAction;
import me.BellaTor.SpecialEffectPet.petManager.pet;
import me.BellaTor.SpecialEffectPet.petManager.petLevel.levelManager;
import me.BellaTor.SpecialEffectPet.petManager.petMSG;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class clickEvent implements Listener  {
	@EventHandler
	public void click(InventoryClickEvent e) {
		Player player = (Player) e.getWhoClicked();
		ItemStack itemStack = e.getCurrentItem();
		Inventory inventory = e.getInventory();
		if (inventory != null) {
			// The menu is recognised only by its title, and this prefix matches the title
			// healthInv gives it. Clicks in any other inventory are left alone.
			if (!inventory.getName().startsWith("§cCompra la vita")) {
				return;
			}
			// Cancelling every click in this menu stops its items from being moved or taken.
			e.setCancelled(true);
			if (itemStack != null) {
				if (itemStack.getItemMeta() != null) {
					if (itemStack.getItemMeta().getDisplayName() != null) {
						if (itemStack.getItemMeta().getDisplayName().contains("§6Costo per vita aggiuntiva al pet")) {
							// setupHealthInventory shows this label once max health is above 280,
							// so no purchase is attempted at that point.
							if (!itemStack.getItemMeta().getDisplayName().contains("§cLivello massimo")) {
								if (pet.hasPet(player)) {
									e.setCancelled(true);
									player.closeInventory();
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.noPet().replace("&", "§"));
									return;	
								}
								if (!pet.isAway(player)) {
									// The price is the current max health times 500, the same
									// figure the buy item shows; for example, 40 health costs
									// 20000.
									EconomyResponse response = Main.econ.withdrawPlayer(player.getName(), pet.getMaxPetHealth(player).intValue() * 500);
									if (response.transactionSuccess()) {
										// Each purchase adds 20 health, which is ten hearts, and
										// two levels. The configuration is saved before the pet is
										// refreshed.
										pet.setNewPetHealth(player, pet.getMaxPetHealth(player) + 20);
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 2);
										Main.saveConfiguration();
										e.setCancelled(true);
										player.closeInventory();
										pet.refreshPet(player);
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.buyHealth().replace("&", "§").replace("<vita>", pet.calcHealth(pet.getMaxPetHealth(player).toString())));
									} else {
										e.setCancelled(true);
										player.closeInventory();
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
									}
								} else {
									e.setCancelled(true);
									player.closeInventory();
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.isAway().replace("&", "§"));
								}
							} else {
								player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.maxHealth().replace("&", "§"));
								e.setCancelled(true);
								player.closeInventory();
							}
						} else if (itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§d§oIndietro")) {
							// The back item switches the player to the start menu.
							inv.switchInv(player, chooseAction.startInventory);
						}
					}
				}
			}
		}
	}
}
