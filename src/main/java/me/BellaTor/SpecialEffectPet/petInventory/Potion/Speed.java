/*
 * Builds one shared potion item when the class loads, whose title ends with the value of level at
 * that moment.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Speed {

    /**
     * The title is concatenated once in the static block, so it ends in 0, and later changes to
     * level never rename the item.
     */
    static int level = 0;

    public static ItemStack speedPotion = new ItemStack(Material.POTION);
    static {
        ItemMeta meta = speedPotion.getItemMeta();
        meta.setDisplayName("§bCompra l'effetto Velocità " + level);
        speedPotion.setItemMeta(meta);
    }
}
