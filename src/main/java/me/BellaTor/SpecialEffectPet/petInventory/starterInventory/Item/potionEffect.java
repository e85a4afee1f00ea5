/*
 * Builds one shared potion item named "§aCompra una pozione" with durability 8201 when the class
 * loads. chooseAction puts it in slot 2 of the start menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class potionEffect {
    public static ItemStack potionEffect = new ItemStack(Material.POTION);
    static{
        ItemMeta meta = potionEffect.getItemMeta();
        meta.setDisplayName("§aCompra una pozione");
        potionEffect.setItemMeta(meta);
        potionEffect.setDurability((short) 8201);
    }
}
