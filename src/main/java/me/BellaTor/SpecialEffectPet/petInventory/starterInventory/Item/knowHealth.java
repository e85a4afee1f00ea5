/*
 * Builds one shared paper item named "§aMostra la vita del tuo pet" when the class loads.
 * chooseAction puts it in slot 5 of the start menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class knowHealth {
    public static ItemStack knowHealth = new ItemStack(Material.PAPER);
    static{
        ItemMeta meta = knowHealth.getItemMeta();
        meta.setDisplayName("§aMostra la vita del tuo pet");
        knowHealth.setItemMeta(meta);
    }
}
