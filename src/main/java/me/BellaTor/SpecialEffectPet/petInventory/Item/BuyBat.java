/*
 * Builds one spawn-egg item when the class loads, with a green purchase title and a single lore
 * line giving the 12000 price.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BuyBat {


    /**
     * The field is public, static and not final, so all callers share this one stack and any
     * change made to it shows everywhere.
     */
    public static ItemStack item = new ItemStack(Material.MONSTER_EGG);


    static {
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("Costo: $12000");
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§aCompra il pipistrello");
            meta.setLore(lore);
            // The data value 65 is set on the stack itself rather than through the meta.
            item.setDurability((short) 65);
            item.setItemMeta(meta);




    }


}
