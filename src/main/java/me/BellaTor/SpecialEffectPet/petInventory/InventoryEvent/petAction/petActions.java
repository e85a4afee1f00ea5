/*
 * Sells pets from the buy-pet shop inventory. A click handler recognises that inventory by its
 * title and reads the clicked spawn egg's durability to pick a config key: pig, cow, pollo, bat,
 * ocelot, sf or zombie. It then checks pet.hasPet, withdraws a fixed price through the Vault
 * economy and, on success, writes a new pet record into the shared plugin configuration, saving
 * after each field. Every matched egg branch ends by cancelling the click, closing the inventory
 * and sending a prefixed message. A book with the back-button name instead sends the player to the
 * starter inventory through inv.switchInv.
 */
package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.petAction;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.inv;
import me.BellaTor.SpecialEffectPet.petInventory.buyPetInventory;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.chooseAction;
import me.BellaTor.SpecialEffectPet.petManager.pet;
import me.BellaTor.SpecialEffectPet.petManager.petMSG;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class petActions implements Listener {

	/**
	 * Captured once when the class is initialised, so every listener instance writes into the
	 * configuration object that Main.getConfiguration returned at that moment.
	 */
	static FileConfiguration c = Main.getConfiguration();
	/**
	 * Price withdrawn for every pet type, since all seven egg branches pass this same amount; for
	 * example, a balance of 2500 drops to 500 when the withdrawal succeeds.
	 */
	double spesi = 2000;
	
	/**
	 * Runs for every inventory click and narrows down to the shop; the nested checks do nothing
	 * for a null inventory, a different title or an empty slot.
	 */
	@EventHandler
	public void buy(InventoryClickEvent e) {
		Inventory i = e.getClickedInventory();
		// The cast assumes the clicker is a Player, whose name then serves as the last part of
		// every config key written below.
		Player p = (Player) e.getWhoClicked();
		// May be null when an empty slot is clicked, which is why it is checked before getType is
		// called.
		ItemStack items = e.getCurrentItem();
		
		if (i != null) {
			// The shop is recognised only by its title, compared case-insensitively with the name
			// of the buyPetInventory instance, so any inventory with that same title is handled as
			// the shop.
			if (i.getName().equalsIgnoreCase(buyPetInventory.buyPetInventory.getName())) {
				
				if (items != null) {
					
					// Only spawn eggs are sold here; the egg's durability selects the pet type,
					// and a durability not listed below leaves the event untouched.
					if (items.getType() == Material.MONSTER_EGG) {
						
						// Durability 90 stores the record under pet.pig followed by the player's
						// name.
						if (items.getDurability() == 90) {
							// The purchase goes ahead only when pet.hasPet returns true; a false
							// result sends the playerAlreadyHasPet message without charging
							// anything.
							if (pet.hasPet(p)) {
								// The withdrawal comes before any config write, so a failed
								// transaction leaves the stored pet data as it was.
								EconomyResponse er = Main.econ.withdrawPlayer(p, spesi);
								if (er.transactionSuccess()) {
									e.setCancelled(true);
									// The record holds level 0, a name and a LastName set to the
									// same colour-coded label with the player's name, the owner,
									// health 20 and away true; the configuration is saved after
									// each set.
									c.set("pet.pig."+p.getName(), "bought");
									Main.saveConfiguration();
									c.set("pet.pig."+p.getName()+".level", 0);
									Main.saveConfiguration();
									c.set("pet.pig."+p.getName()+".name", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.pig."+p.getName()+".LastName", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.pig."+p.getName()+".owner", p.getName());
									Main.saveConfiguration();
									c.set("pet.pig."+p.getName()+".health", 20);
									Main.saveConfiguration();
									c.set("pet.pig."+p.getName()+".away", true);
									Main.saveConfiguration();
									// Closing the inventory ends the shop session whatever the
									// outcome, and every egg branch does the same.
									p.closeInventory();
									// Config messages use & colour codes, which are replaced by
									// the § formatting character before sending.
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.newPet().replace("&", "§"));
								} else {
									// A failed withdrawal writes nothing to the configuration and
									// only reports the failure message.
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.transationFailed().replace("&", "§"));
									e.setCancelled(true);
									p.closeInventory();
								}
							} else {
								p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.playerAlreadyHasPet().replace("&", "§"));
								e.setCancelled(true);
								p.closeInventory();
							}
						} else if (items.getDurability() == 92) {
							
							// Same flow as the pig branch, keyed under pet.cow; here the click is
							// cancelled after the config writes instead of before them.
							if (pet.hasPet(p)) {
								EconomyResponse er = Main.econ.withdrawPlayer(p, spesi);
								if (er.transactionSuccess()) {
									c.set("pet.cow."+p.getName(), "bought");
									Main.saveConfiguration();
									c.set("pet.cow."+p.getName()+".level", 0);
									Main.saveConfiguration();
									c.set("pet.cow."+p.getName()+".name", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.cow."+p.getName()+".LastName", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.cow."+p.getName()+".owner", p.getName());
									Main.saveConfiguration();
									c.set("pet.cow."+p.getName()+".health", 20);
									Main.saveConfiguration();
									c.set("pet.cow."+p.getName()+".away", true);
									Main.saveConfiguration();
									// Cancelling late still takes effect, because Bukkit reads the
									// cancelled state once the handlers have returned.
									e.setCancelled(true);
									p.closeInventory();
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.newPet().replace("&", "§"));
								} else {
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.transationFailed().replace("&", "§"));
									e.setCancelled(true);
									p.closeInventory();
								}
							} else {
								p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.playerAlreadyHasPet().replace("&", "§"));
								e.setCancelled(true);
								p.closeInventory();
							}
						} else if (items.getDurability() == 93) {
							// Durability 93 follows the same steps, with the record stored under
							// pet.pollo.
							if (pet.hasPet(p)) {
								EconomyResponse er =  Main.econ.withdrawPlayer(p, spesi);
								if (er.transactionSuccess()) {
									c.set("pet.pollo."+p.getName(), "bought");
									Main.saveConfiguration();
									c.set("pet.pollo."+p.getName()+".level", 0);
									Main.saveConfiguration();
									c.set("pet.pollo."+p.getName()+".name", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.pollo."+p.getName()+".LastName", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.pollo."+p.getName()+".owner", p.getName());
									Main.saveConfiguration();
									c.set("pet.pollo."+p.getName()+".health", 20);
									Main.saveConfiguration();
									c.set("pet.pollo."+p.getName()+".away", true);
									Main.saveConfiguration();
									e.setCancelled(true);
									p.closeInventory();
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.newPet().replace("&", "§"));
								} else {
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.transationFailed().replace("&", "§"));
									e.setCancelled(true);
									p.closeInventory();
								}
							} else {
								p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.playerAlreadyHasPet().replace("&", "§"));
								e.setCancelled(true);
								p.closeInventory();
							}
							
						} else if (items.getDurability() == 65) {
							// Durability 65 follows the same steps, with the record stored under
							// pet.bat.
							if (pet.hasPet(p)) {
								EconomyResponse er = Main.econ.withdrawPlayer(p, spesi);
								if (er.transactionSuccess()) {
									c.set("pet.bat."+p.getName(), "bought");
									Main.saveConfiguration();
									c.set("pet.bat."+p.getName()+".level", 0);
									Main.saveConfiguration();
									c.set("pet.bat."+p.getName()+".name", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.bat."+p.getName()+".LastName", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.bat."+p.getName()+".owner", p.getName());
									Main.saveConfiguration();
									c.set("pet.bat."+p.getName()+".health", 20);
									Main.saveConfiguration();
									c.set("pet.bat."+p.getName()+".away", true);
									Main.saveConfiguration();
									e.setCancelled(true);
									p.closeInventory();
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.newPet().replace("&", "§"));
								} else {
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.transationFailed().replace("&", "§"));
									e.setCancelled(true);
									p.closeInventory();
								}
							} else {
								p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.playerAlreadyHasPet().replace("&", "§"));
								e.setCancelled(true);
								p.closeInventory();
							}
							
						} else if (items.getDurability() == 98) {
							// Durability 98 follows the same steps, with the record stored under
							// pet.ocelot.
							if (pet.hasPet(p)) {
								EconomyResponse er = Main.econ.withdrawPlayer(p, spesi);
								if (er.transactionSuccess()) {
									c.set("pet.ocelot."+p.getName(), "bought");
									Main.saveConfiguration();
									c.set("pet.ocelot."+p.getName()+".level", 0);
									Main.saveConfiguration();
									c.set("pet.ocelot."+p.getName()+".name", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.ocelot."+p.getName()+".LastName", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.ocelot."+p.getName()+".owner", p.getName());
									Main.saveConfiguration();
									c.set("pet.ocelot."+p.getName()+".health", 20);
									Main.saveConfiguration();
									c.set("pet.ocelot."+p.getName()+".away", true);
									Main.saveConfiguration();
									e.setCancelled(true);
									p.closeInventory();
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.newPet().replace("&", "§"));
								} else {
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.transationFailed().replace("&", "§"));
									e.setCancelled(true);
									p.closeInventory();
								}
							} else {
								p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.playerAlreadyHasPet().replace("&", "§"));
								e.setCancelled(true);
								p.closeInventory();
							}
						}  else if (items.getDurability() == 60) {
							// Durability 60 follows the same steps, with the record stored under
							// pet.sf.
							if (pet.hasPet(p)) {
								EconomyResponse er = Main.econ.withdrawPlayer(p, spesi);
								if (er.transactionSuccess()) {
									c.set("pet.sf."+p.getName(), "bought");
									Main.saveConfiguration();
									c.set("pet.sf."+p.getName()+".level", 0);
									Main.saveConfiguration();
									c.set("pet.sf."+p.getName()+".name", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.sf."+p.getName()+".LastName", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.sf."+p.getName()+".owner", p.getName());
									Main.saveConfiguration();
									c.set("pet.sf."+p.getName()+".health", 20);
									Main.saveConfiguration();
									c.set("pet.sf."+p.getName()+".away", true);
									Main.saveConfiguration();
									e.setCancelled(true);
									p.closeInventory();
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.newPet().replace("&", "§"));
								} else {
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.transationFailed().replace("&", "§"));
									e.setCancelled(true);
									p.closeInventory();
								}
							} else {
								p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.playerAlreadyHasPet().replace("&", "§"));
								e.setCancelled(true);
								p.closeInventory();
							}
							
						} else if (items.getDurability() == 54) {
							// Durability 54 follows the same steps, with the record stored under
							// pet.zombie; it is the last egg type checked.
							if (pet.hasPet(p)) {
								EconomyResponse er = Main.econ.withdrawPlayer(p, spesi);
								if (er.transactionSuccess()) {
									c.set("pet.zombie."+p.getName(), "bought");
									Main.saveConfiguration();
									c.set("pet.zombie."+p.getName()+".level", 0);
									Main.saveConfiguration();
									c.set("pet.zombie."+p.getName()+".name", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.zombie."+p.getName()+".LastName", "&aPet di: &7"+p.getName());
									Main.saveConfiguration();
									c.set("pet.zombie."+p.getName()+".owner", p.getName());
									Main.saveConfiguration();
									c.set("pet.zombie."+p.getName()+".health", 20);
									Main.saveConfiguration();
									c.set("pet.zombie."+p.getName()+".away", true);
									Main.saveConfiguration();
									e.setCancelled(true);
									p.closeInventory();
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.newPet().replace("&", "§"));
								} else {
									p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.transationFailed().replace("&", "§"));
									e.setCancelled(true);
									p.closeInventory();
								}
							} else {
								p.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.playerAlreadyHasPet().replace("&", "§"));
								e.setCancelled(true);
								p.closeInventory();
							}
						} 
						
					} else if (items.getType() == Material.BOOK) {
						// Guards getItemMeta, so only books that carry item meta reach the
						// display-name check.
						if (items.hasItemMeta()) {
							// The display name is compared with its formatting codes included, so
							// a book with the same text in other colours does not match.
							if (items.getItemMeta().getDisplayName().equalsIgnoreCase("§d§oIndietro")) {
								// Cancelled like the egg branches, so the book stays in the shop.
								e.setCancelled(true);
								// Moves the player to the starter inventory held in
								// chooseAction.startInventory.
								inv.switchInv(p, chooseAction.startInventory);
							}
						}
					}
				}
			}
		}
	}
	
}
