package me.BellaTor.SpecialEffectPet.petInventory;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class potionEffect {
	/**
	 * A shared 27-slot menu, three rows, handed to setupInventory.setPotionMeta by both the sign
	 * and the start menu.
	 */
	public static Inventory potionEffectInventory = Bukkit.createInventory(null, 27, "§cCompra una pozione");
}
