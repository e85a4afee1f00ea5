/*
 * Builds one shared stained glass pane when the class loads, with the display name "§7Shop" and
 * durability 5. glass.setColoredGlass places it in the left slots of the grid.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion.listPotion.glassList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Green {
    public static ItemStack greenGlass = new ItemStack(Material.STAINED_GLASS_PANE);
    static{
        ItemMeta meta = greenGlass.getItemMeta();
        meta.setDisplayName("§7Shop");
        greenGlass.setItemMeta(meta);
        greenGlass.setDurability((short) 5);
    }
}
