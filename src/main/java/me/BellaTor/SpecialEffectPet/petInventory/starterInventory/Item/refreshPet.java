/*
 * Builds one shared paper item named "§9Aggiorna il pet" when the class loads. Its meta carries a
 * lore list of exactly one line, which is set on the meta before the meta is applied to the item.
 */
package me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class refreshPet {
    public static ItemStack refreshPet = new ItemStack(Material.PAPER);
    static{
        List<String> lore = new ArrayList<String>();
        lore.add("§9Questa funziona serve per aggiornare il nome");
        ItemMeta meta = refreshPet.getItemMeta();
        meta.setDisplayName("§9Aggiorna il pet");
        meta.setLore(lore);
        refreshPet.setItemMeta(meta);
    }
}
