package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv;

import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.inv;
import me.BellaTor.SpecialEffectPet.petInventory.Item.back;
import me.BellaTor.SpecialEffectPet.petInventory.Potion.listPotion.glassList.glass;
import me.BellaTor.SpecialEffectPet.petManager.pet;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class setupHealthInventory {
	/**
	 * Fills a copy of the given inventory, with its size and title, with info, buy and back items
	 * for this player's pet, then opens it.
	 */
	public static void setupInventory(Player player, Inventory inventory) {
			// Each opener gets a menu of its own, so no player sees or clicks another's buy item.
			inventory = Bukkit.createInventory(null, inventory.getSize(), inventory.getName());
			ItemStack info = new ItemStack(Material.PAPER);
			ItemStack buy = new ItemStack(Material.GOLD_BLOCK);
			ItemMeta im = info.getItemMeta();
			ItemMeta bm = buy.getItemMeta();
			int currentHealth = pet.getMaxPetHealth(player);
			String infoName = null;
			String buyHealth = null;
			// At 280 or below another purchase is offered. Above it, the buy item carries the
			// max-level text that clickEvent refuses.
			if (currentHealth <= 280) {
				// Health is halved for display, e.g. 40 shows as 20 cuori.
				infoName = "§aVita attuale del pet: §c" + (currentHealth / 2) + " §acuori";
				buyHealth = "§6Costo per vita aggiuntiva al pet: §c$" + (500 * currentHealth);
			} else {
				infoName = "§9Vita del pet al livello massimo";
				buyHealth = "§6Costo per vita aggiuntiva al pet: §cLivello massimo";
			}
			im.setDisplayName(infoName);
			bm.setDisplayName(buyHealth);
			info.setItemMeta(im);
			buy.setItemMeta(bm);
			// Slots 10, 13 and 16 lie in the middle row of the 27-slot inventory.
			inventory.setItem(10, info);
			inventory.setItem(16, buy);
			inventory.setItem(13, back.back);
			glass.setColoredGlass(inventory);
			inv.switchInv(player, inventory);
	}
}
