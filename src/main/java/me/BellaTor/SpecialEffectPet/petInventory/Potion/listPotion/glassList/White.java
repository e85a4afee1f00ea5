/*
 * Builds one shared stained glass pane when the class loads, with the display name "§7Shop" and
 * durability 0. glass.setColoredGlass places it in the middle slots of the top and bottom rows.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion.listPotion.glassList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class White {
    public static ItemStack whiteGlass = new ItemStack(Material.STAINED_GLASS_PANE);
    static{
        ItemMeta meta = whiteGlass.getItemMeta();
        meta.setDisplayName("§7Shop");
        whiteGlass.setItemMeta(meta);
        whiteGlass.setDurability((short) 0);
    }
}
