package me.BellaTor.SpecialEffectPet.petInventory.starterInventory;

import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv.buyHealth;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item.buyPet;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item.callYourPet;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item.changeName;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item.knowHealth;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item.potionEffect;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.Item.sendAwayYouPet;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;

public class chooseAction {
    /**
     * This single 9-slot inventory has no holder and is shared by every player who opens it, so a
     * change to its contents shows for all of them. Slots 6 and 7 stay empty.
     */
    public static Inventory startInventory = Bukkit.createInventory(null, 9, "§aScegli cosa vuoi fare");
    static{
        startInventory.setItem(0,callYourPet.callYourPet);
        startInventory.setItem(1,sendAwayYouPet.away);
        startInventory.setItem(2,potionEffect.potionEffect);
        startInventory.setItem(3,buyHealth.health);
        startInventory.setItem(4,changeName.changeName);
        startInventory.setItem(5,knowHealth.knowHealth);
        startInventory.setItem(8,buyPet.buy);
    }
}
