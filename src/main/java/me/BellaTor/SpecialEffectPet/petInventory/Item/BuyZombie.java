/*
 * Sets up one spawn-egg item when the class loads, with a green purchase title and one lore line
 * holding the 12000 cost.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BuyZombie {

    /**
     * A single shared, mutable stack: one caller's changes affect every later reader of this
     * field.
     */
    public static ItemStack item = new ItemStack(Material.MONSTER_EGG);


    static {
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("Costo: $12000");
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§aCompra lo zombie");
            meta.setLore(lore);
            // The data value 54 is applied to the stack directly, while the name and lore travel
            // in the meta.
            item.setDurability((short) 54);
            item.setItemMeta(meta);




    }


}
