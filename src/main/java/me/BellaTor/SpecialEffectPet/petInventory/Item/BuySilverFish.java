/*
 * Prepares one shared spawn-egg item when the class loads, giving it a formatted purchase title
 * and a lore line showing the 12000 price.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Item;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class BuySilverFish {


    /**
     * The field is public and not final, so every reader sees the same stack, including any edits
     * made later.
     */
    public static ItemStack item = new ItemStack(Material.MONSTER_EGG);


    static {
        ArrayList<String> lore = new ArrayList<String>();
        lore.add("Costo: $12000");
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName("§aCompra il SilverFish");
            meta.setLore(lore);
            // The data value 60 is stored on the stack, not in the ItemMeta written on the next
            // line.
            item.setDurability((short) 60);
            item.setItemMeta(meta);




    }


}
