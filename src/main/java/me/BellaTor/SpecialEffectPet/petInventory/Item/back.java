/*
 * Creates one book item when the class loads, carrying only a formatted display name and no lore.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class back {

    /**
     * The field shares its class's name, so outside code refers to it as back.back.
     */
    public static ItemStack back = new ItemStack(Material.BOOK);
    static {
        ItemMeta meta = back.getItemMeta();
        meta.setDisplayName("§d§oIndietro");
        back.setItemMeta(meta);
    }



}
