/*
 * Builds a per-player potion shop from a template menu. It fills slots 10, 11 and 12 with speed,
 * strength and resistance potions labeled for the next purchasable level, and puts a wool button
 * in slot 16. Levels and prices come from the pet class. After each potion slot is filled, the
 * colored-glass filler runs and the inventory goes to inv.switchInv, so that pair runs three times
 * per call. The slot-16 button is placed after the last of them.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion;

import java.util.ArrayList;

import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.inv;
import me.BellaTor.SpecialEffectPet.petInventory.Potion.listPotion.glassList.glass;
import me.BellaTor.SpecialEffectPet.petManager.pet;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class setupInventory {

    /**
     * Reassigning the parameter leaves the caller's inventory untouched, and every write below
     * goes to the fresh copy.
     */
    public static void setPotionMeta(Player p, Inventory inventory) {
        // Each opener gets a copy with the shared menu's size and title, so players don't see
        // each other's levels and costs.
        inventory = Bukkit.createInventory(null, inventory.getSize(), inventory.getName());

        // Setup Pozione Velocità
        ItemStack speed = new ItemStack(Material.POTION);
        ItemMeta meta = speed.getItemMeta();
        int speedLevel = pet.getSpeedLevel(p);

        speed.setDurability((short) 8258);
        // Speed counts as maxed at a stored level of 3 or 4: the title changes and no lore or
        // price is shown.
        if (speedLevel == 4 || speedLevel == 3) {

            meta.setDisplayName("§9Possiedi questa pozione al livello massimo");
            speed.setItemMeta(meta);
            inventory.setItem(10, speed);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);


        }else if (speedLevel == 0) {
            // A stored 0 means nothing has been bought yet, so level 1 is offered at the level-1
            // price.
            speedLevel = 1;
            ArrayList<String> lore = new ArrayList<String>();
            lore.add("§e§oLivello: " + speedLevel);
            lore.add("§e§oCosto: " + pet.getSpeedLevel1Cost());
            meta.setDisplayName("§bCompra la pozione Velocità di livello §c" + speedLevel);
            meta.setLore(lore);
            speed.setItemMeta(meta);
            inventory.setItem(10, speed);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);
        }  else {
            // Example: stored level 2 offers level 3, priced with the level-3 speed cost.
            speedLevel = speedLevel + 1;
            ArrayList<String> lore = new ArrayList<String>();
            lore.add("§e§oLivello: " + speedLevel);
            // Only an offered level of 3 uses the level-3 price. Any other value, such as stored 1
            // offering 2 or a negative stored value, takes the level-2 price.
            lore.add("§e§oCosto: " + (speedLevel == 3 ? pet.getSpeedLevel3Cost() : pet.getSpeedLevel2Cost()));
            meta.setDisplayName("§bCompra la pozione Velocità di livello §c" + speedLevel);
            meta.setLore(lore);
            speed.setItemMeta(meta);
            inventory.setItem(10, speed);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);
        }



        // Setup Pozione Forza
        ItemStack strength = new ItemStack(Material.POTION);
        ItemMeta fm = strength.getItemMeta();
        int flevel = pet.getStrengthLevel(p);

        strength.setDurability((short) 8265);
        // Strength counts as maxed earlier than speed: a stored 2 or 3 both show the maximum
        // label.
        if (flevel == 3 || flevel == 2) {

            fm.setDisplayName("§9Possiedi questa pozione al livello massimo");
            strength.setItemMeta(fm);
            inventory.setItem(11, strength);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);


        }else if (flevel == 0) {
            // With nothing bought, the first level is offered at the strength level-1 price.
            flevel = 1;

            ArrayList<String> lore = new ArrayList<String>();
            lore.add("§e§oLivello: " + flevel);
            lore.add("§e§oCosto: " + pet.getStrengthLevel1Cost());
            fm.setDisplayName("§bCompra la pozione Forza di livello §c" + flevel);
            fm.setLore(lore);
            strength.setItemMeta(fm);
            inventory.setItem(11, strength);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);
        }  else {
            // Reached by stored 1, which offers 2, and by any value outside 0, 2 and 3. The price
            // is always the level-2 cost.
            flevel = flevel + 1;
            ArrayList<String> lore = new ArrayList<String>();
            lore.add("§e§oLivello: " + flevel);
            lore.add("§e§oCosto: " + pet.getStrengthLevel2Cost());
            fm.setDisplayName("§bCompra la pozione Forza di livello §c" + flevel);
            fm.setLore(lore);
            strength.setItemMeta(fm);
            inventory.setItem(11, strength);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);
        }



        // Setup Pozione Resistenza
        ItemStack res = new ItemStack(Material.POTION);
        ItemMeta resMeta = res.getItemMeta();
        int resLevel = pet.getResLevel(p);

        // Resistance uses data value 0, unlike the two other potions.
        res.setDurability((short) 0);
        // Any stored value of 2 or more counts as maxed, which leaves two purchasable resistance
        // levels: 0 to 1 and 1 to 2.
        if (resLevel >= 2) {

            resMeta.setDisplayName("§9Possiedi questa pozione al livello massimo");
            res.setItemMeta(resMeta);
            inventory.setItem(12, res);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);


        } else if (resLevel == 0) {

            resLevel = 1;
            ArrayList<String> lore = new ArrayList<String>();
            lore.add("§e§oLivello: " + resLevel);
            lore.add("§e§oCosto: " + pet.getResLevel1Cost());
            resMeta.setDisplayName("§bCompra la pozione Resistenza di livello §c" + resLevel);
            resMeta.setLore(lore);
            res.setItemMeta(resMeta);
            inventory.setItem(12, res);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);
        } else {

            // Only stored 1 or a negative value gets here. Stored 1 offers level 2 at the level-2
            // price.
            resLevel = resLevel + 1;
            ArrayList<String> lore = new ArrayList<String>();
            lore.add("§e§oLivello: " + resLevel);
            lore.add("§e§oCosto: " + pet.getResLevel2Cost());
            resMeta.setDisplayName("§bCompra la pozione Resistenza di livello §c" + resLevel);
            resMeta.setLore(lore);
            res.setItemMeta(resMeta);
            inventory.setItem(12, res);
            glass.setColoredGlass(inventory);
            inv.switchInv(p, inventory);
        }

        // --------------- Pulsante indietro ------------------
        ItemStack back = new ItemStack(Material.WOOL);
        ItemMeta backMeta = back.getItemMeta();
        backMeta.setDisplayName("§cIndietro");
        back.setItemMeta(backMeta);
        // Data value 14 is set after the meta, and the button lands in the same copied inventory
        // after the last switchInv call.
        back.setDurability((short) 14);
        inventory.setItem(16, back);
    }

    }
