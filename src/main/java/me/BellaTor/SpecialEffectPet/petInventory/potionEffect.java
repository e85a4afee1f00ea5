package me.BellaTor.SpecialEffectPet.petInventory;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class potionEffect {
	/**
	 * A 27-slot menu, three rows, handed to setupInventory.setPotionMeta by both the sign and the
	 * start menu, which opens a copy of it for each player.
	 */
	public static Inventory potionEffectInventory = Bukkit.createInventory(null, 27, "§cCompra una pozione");
}
