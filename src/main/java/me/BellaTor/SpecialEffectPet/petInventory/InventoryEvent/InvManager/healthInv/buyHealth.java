/*
 * Holds one shared golden apple item. Its display name and durability are set once, in the static
 * block, when the class first loads.
 */
package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class buyHealth {
	public static ItemStack health = new ItemStack(Material.GOLDEN_APPLE);
	
	static {
		ItemMeta meta = health.getItemMeta();
		meta.setDisplayName("§aCompra la vita per il tuo pet");
		health.setDurability((short) 1);
		health.setItemMeta(meta);
	}
	
}
