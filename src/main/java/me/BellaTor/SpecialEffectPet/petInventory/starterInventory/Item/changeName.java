/*
 * Builds one shared paper item named "§aCambia nome al tuo pet" when the class loads. chooseAction
 * puts it in slot 4 of the start menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class changeName {
    public static ItemStack changeName = new ItemStack(Material.PAPER);
    static{
        ItemMeta meta = changeName.getItemMeta();
        meta.setDisplayName("§aCambia nome al tuo pet");
        changeName.setItemMeta(meta);
    }
}
