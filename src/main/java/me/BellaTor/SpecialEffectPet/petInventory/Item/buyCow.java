/*
 * Prepares one spawn-egg item when the class loads, giving it a green purchase title and a single
 * lore line with the 12000 cost.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class buyCow {

    /**
     * Every user of the class reads this same mutable stack, so any edit to it shows everywhere.
     */
    public static ItemStack cow = new ItemStack(Material.MONSTER_EGG);


    static {
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("Costo: $12000");
            ItemMeta meta = cow.getItemMeta();
            meta.setDisplayName("§aCompra la mucca");
            meta.setLore(lore);
            // Data value 92 is set on the stack directly rather than through the meta.
            cow.setDurability((short) 92);
            cow.setItemMeta(meta);


    }


}
