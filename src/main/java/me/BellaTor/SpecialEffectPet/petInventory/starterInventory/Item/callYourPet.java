/*
 * Builds one shared wool item named "§aChiama il tuo pet" with durability 5 when the class loads.
 * chooseAction puts it in slot 0 of the start menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class callYourPet {
    public static ItemStack callYourPet = new ItemStack(Material.WOOL);
    static{
        ItemMeta meta = callYourPet.getItemMeta();
        meta.setDisplayName("§aChiama il tuo pet");
        callYourPet.setItemMeta(meta);
        callYourPet.setDurability((short)5);
    }
}
