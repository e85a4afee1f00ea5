package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class healthInv {

	/**
	 * The 27-slot menu whose size and title each opener's copy takes. Its title prefix is what
	 * clickEvent matches on.
	 */
	public static Inventory healthInventory = Bukkit.createInventory(null, 27, "§cCompra la vita al tuo pet");
}
