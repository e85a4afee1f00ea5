/*
 * Builds one shared spawn-egg item when the class loads, with a purchase title and a lore line
 * listing the 12000 price.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class buyChicken {


    /**
     * This public, non-final static stack is the only instance, so all callers see the same
     * object.
     */
    public static ItemStack pollo = new ItemStack(Material.MONSTER_EGG);


    static {
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("Costo: $12000");
            ItemMeta meta = pollo.getItemMeta();
            meta.setDisplayName("§aCompra il pollo");
            meta.setLore(lore);
            // The data value 93 is written to the stack, apart from the meta that holds the title
            // and lore.
            pollo.setDurability((short) 93);
            pollo.setItemMeta(meta);



    }


}
