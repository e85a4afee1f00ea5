/*
 * Frames a three-row grid of nine columns with the three shared panes. Green fills columns 0 to 2
 * of the top and bottom rows plus slot 9, and white fills columns 3 to 5 of those rows. Red fills
 * columns 6 to 8 plus slot 17.
 */
package me.BellaTor.SpecialEffectPet.petInventory.Potion.listPotion.glassList;

import org.bukkit.inventory.Inventory;

public class glass {

    /**
     * Sets only the listed slots, so slots 10 to 16 keep whatever they held before. The highest
     * index set is 26, so the inventory passed in must have at least 27 slots.
     */
    public static void setColoredGlass(Inventory inventario){

        //GREEN GLASS
        inventario.setItem(0,Green.greenGlass); inventario.setItem(1,Green.greenGlass);
        inventario.setItem(2,Green.greenGlass); inventario.setItem(9,Green.greenGlass);
        inventario.setItem(18,Green.greenGlass); inventario.setItem(19,Green.greenGlass); inventario.setItem(20,Green.greenGlass);

        //WHITE GLASS
        inventario.setItem(3,White.whiteGlass); inventario.setItem(4,White.whiteGlass);
        inventario.setItem(5,White.whiteGlass); inventario.setItem(21,White.whiteGlass);
        inventario.setItem(22,White.whiteGlass); inventario.setItem(23,White.whiteGlass);

        //RED GLASS
        inventario.setItem(6,Red.redGlass); inventario.setItem(7,Red.redGlass);
        inventario.setItem(8,Red.redGlass); inventario.setItem(17,Red.redGlass);
        inventario.setItem(24,Red.redGlass); inventario.setItem(25,Red.redGlass);
        inventario.setItem(26,Red.redGlass);
    }
}
