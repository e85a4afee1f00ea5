/*
 * Builds one shared wool item named "§aManda via il tuo pet" with durability 14 when the class
 * loads. chooseAction puts it in slot 1 of the start menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class sendAwayYouPet {
    public static ItemStack away = new ItemStack(Material.WOOL);
    static{
        ItemMeta meta = away.getItemMeta();
        meta.setDisplayName("§aManda via il tuo pet");
        away.setItemMeta(meta);
        away.setDurability((short) 14);
    }
}
