package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class inv {
	/**
	 * Closes whatever the player has open, then opens the given inventory.
	 */
	public static void switchInv(Player player, Inventory inventory) {
		player.closeInventory();
		player.openInventory(inventory);
	}
}
