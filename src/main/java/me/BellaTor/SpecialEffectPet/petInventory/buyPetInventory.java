/*
 * Builds one 9-slot pet-buying menu shared by all players. It is filled once in a static block
 * when the class loads. Slots 0 to 6 hold the seven pet items, slot 7 stays empty and slot 8 holds
 * the back item.
 */
package me.BellaTor.SpecialEffectPet.petInventory;

import me.BellaTor.SpecialEffectPet.petInventory.Item.BuyBat;
import me.BellaTor.SpecialEffectPet.petInventory.Item.BuyOcelot;
import me.BellaTor.SpecialEffectPet.petInventory.Item.BuySilverFish;
import me.BellaTor.SpecialEffectPet.petInventory.Item.BuyZombie;
import me.BellaTor.SpecialEffectPet.petInventory.Item.back;
import me.BellaTor.SpecialEffectPet.petInventory.Item.buyChicken;
import me.BellaTor.SpecialEffectPet.petInventory.Item.buyCow;
import me.BellaTor.SpecialEffectPet.petInventory.Item.buyPig;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class buyPetInventory {
	/**
	 * The title matches the display name of the start-menu item that boughtPet uses to switch
	 * here.
	 */
	public static Inventory buyPetInventory = Bukkit.createInventory(null, 9,"§aCompra un pet");
	
	
	static {
		// The item fields are read from their classes at this point, so those classes are
		// initialised before the menu is filled.
		buyPetInventory.setItem(0, buyPig.pig);
		buyPetInventory.setItem(1, buyChicken.pollo);
		buyPetInventory.setItem(2, buyCow.cow);
		buyPetInventory.setItem(3, BuyBat.item);
		buyPetInventory.setItem(4, BuyOcelot.item);
		buyPetInventory.setItem(5, BuySilverFish.item);
		buyPetInventory.setItem(6, BuyZombie.item);
		buyPetInventory.setItem(8,back.back);
	}
}
