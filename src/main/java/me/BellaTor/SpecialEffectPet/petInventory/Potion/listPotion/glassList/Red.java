/*
 * Builds one shared stained glass pane when the class loads, with the display name "§7Shop" and
 * durability 14. glass.setColoredGlass places it in the right slots of the grid.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion.listPotion.glassList;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Red {
    public static ItemStack redGlass = new ItemStack(Material.STAINED_GLASS_PANE);
    static{
        ItemMeta meta = redGlass.getItemMeta();
        meta.setDisplayName("§7Shop");
        redGlass.setItemMeta(meta);
        redGlass.setDurability((short) 14);
    }
}
