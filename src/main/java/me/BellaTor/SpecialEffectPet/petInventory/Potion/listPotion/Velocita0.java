/*
 * Keeps one potion ItemStack and the ItemMeta read from it as public static fields, shared by
 * every class that uses them.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion.listPotion;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Velocita0 {
    public static ItemStack speed = new ItemStack(Material.POTION);
    public static ItemMeta meta = speed.getItemMeta();
}
