/*
 * Creates one shared spawn-egg item when the class loads, with a formatted purchase title and one
 * lore line stating the 12000 price.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class buyPig {

    /**
     * Because the field is public and not final, all callers share this one stack and can change
     * it.
     */
    public static ItemStack pig = new ItemStack(Material.MONSTER_EGG);


    static {
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("Costo: $12000");
        ItemMeta meta = pig.getItemMeta();
        meta.setDisplayName("§aCompra il maiale");
        meta.setLore(lore);
        // The data value 90 lives on the stack, separate from the meta's title and lore.
        pig.setDurability((short) 90);
        pig.setItemMeta(meta);


    }



}
