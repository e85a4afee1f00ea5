/*
 * Prepares one shared potion item when the class loads, titled with a purchase label followed by
 * the current value of level.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Strength {


    /**
     * Read only once, by the static block below, so the item's title shows 0 no matter what level
     * holds afterwards.
     */
    static int level = 0;

    public static ItemStack forza = new ItemStack(Material.POTION);
    static {
        ItemMeta meta = forza.getItemMeta();
        meta.setDisplayName("§bCompra l'effetto Forza " + level);
        forza.setItemMeta(meta);
    }

}
