/*
 * Builds one shared paper item named "§aCompra un pet" when the class loads. chooseAction puts it
 * in slot 8 of the start menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class buyPet {
    public static ItemStack buy = new ItemStack(Material.PAPER);
    static{
        ItemMeta meta = buy.getItemMeta();
        meta.setDisplayName("§aCompra un pet");
        buy.setItemMeta(meta);
    }
}
