/*
 * Creates one spawn-egg item when the class loads, with a purchase title and a single lore line
 * stating a 12000 cost.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BuyOcelot {


    /**
     * This single static instance is shared by every user of the class, and any caller can replace
     * or edit it.
     */
    public static ItemStack item = new ItemStack(Material.MONSTER_EGG);


    static {
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("Costo: $12000");
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§aCompra l'ocelot");
            meta.setLore(lore);
            // Data value 98 goes on the stack directly, separate from the name and lore in the
            // meta.
            item.setDurability((short) 98);
            item.setItemMeta(meta);




    }


}
