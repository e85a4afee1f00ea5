/*
 * Handles clicks in the potion shop menu, where a player with an active pet pays through the Vault
 * economy to raise the pet's speed, strength or resistance potion level. The clicked item's
 * display name picks the potion, the stored level picks the tier and its price from pet, and a
 * successful withdrawal writes the new level into the shared configuration, saves it, raises the
 * pet level through levelManager and respawns the pet with pet.refreshPet. Every recognised item
 * cancels the click, and the back item hands the player to chooseAction.startInventory through
 * inv.switchInv. Players without an active pet can only use the back item.
 */
package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.Effect;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.inv;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.chooseAction;
import me.BellaTor.SpecialEffectPet.petManager.pet;
import me.BellaTor.SpecialEffectPet.petManager.petLevel.levelManager;
import me.BellaTor.SpecialEffectPet.petManager.petMSG;

import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

/**
 * Listener with a single handler that does all the work; it keeps no per-player state of its own,
 * and everything persists through the configuration and the pet and levelManager calls.
 */
public class buyPotion implements Listener
{
	/**
	 * Read once when the class is loaded, so every click writes into the configuration object Main
	 * returned at that time; Main.saveConfiguration() is called after each change to persist it.
	 */
	static FileConfiguration configuration = Main.getConfiguration();
	
	/**
	 * Bukkit calls this for inventory clicks once the listener is registered, so the menu title
	 * test below is what limits it to the potion shop.
	 */
	@EventHandler
	public void buySpeedPotion(InventoryClickEvent e)
	{
		Inventory inventory = e.getClickedInventory();
		ItemStack itemStack = e.getCurrentItem();
		Player player = (Player) e.getWhoClicked();
		
		// The title is compared ignoring case, and a click outside any inventory gives a null
		// clicked inventory, which is skipped here.
		if(inventory != null && inventory.getName().equalsIgnoreCase("§cCompra una pozione"))
		{
			if(pet.isActive(player))
			{
				// A null item, meta or display name ends handling without cancelling the click,
				// and an item whose name matches none of the checks below also leaves the click
				// uncancelled.
				if(itemStack != null)
				{
					if(itemStack.getItemMeta() !=null)
					{
						if(itemStack.getItemMeta().getDisplayName() != null)
						{
							// The three potion checks are separate if chains rather than one
							// else-if chain, so a single click is tested against all of them; only
							// the resistance chain carries the back item branch.
							if(itemStack.getItemMeta().getDisplayName().contains("§bCompra la pozione Velocità di livello"))
							{
								// The tier is chosen by the stored speed level: 0 buys level 1, 1
								// buys level 2, 2 buys level 3, and 3 is the cap, so each purchase
								// moves exactly one step.
								if(pet.getSpeedLevel(player) == 0)
								{
									// The money is taken first; nothing is stored or changed for
									// the pet unless Vault reports the transaction as successful.
									EconomyResponse speed1Cost = Main.econ.withdrawPlayer(player, pet.getSpeedLevel1Cost());
									
									if(speed1Cost.transactionSuccess())
									{
										// Colour codes written with & in the messages are turned
										// into § codes, and the <livello> placeholder is filled
										// with the level just bought.
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.speed().replace("&", "§").replace("<livello>", "1"));
										
										// The level is stored under pet.<pet type>.<player
										// name>.potion.speed, so the key depends on the pet type
										// at purchase time.
										configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.speed", 1);
										Main.saveConfiguration();
										
										// Cancelling keeps the clicked item from being taken out
										// of the menu.
										e.setCancelled(true);
										player.closeInventory();
										
										// Any SPEED effect the player has is cleared before the
										// pet is spawned again.
										player.removePotionEffect(PotionEffectType.SPEED);
										
										// Each speed tier adds more pet levels: buying levels 1, 2
										// and 3 in turn adds 2, 3 and 4, for 9 in total; strength
										// (3 then 6) and resistance (4 then 5) also total 9.
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 2);
										
										pet.refreshPet(player);
									}
									else
									{
										// On a failed withdrawal the stored level is left as it
										// was, so clicking again retries the same tier.
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
										e.setCancelled(true);
										player.closeInventory();
									}
								}
								else if(pet.getSpeedLevel(player) == 1)
								{
									EconomyResponse speed2Cost = Main.econ.withdrawPlayer(player, pet.getSpeedLevel2Cost());
									
									if(speed2Cost.transactionSuccess())
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.speed().replace("&", "§").replace("<livello>", "2"));
										
										configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.speed", 2);
										Main.saveConfiguration();
										
										e.setCancelled(true);
										player.closeInventory();
										
										player.removePotionEffect(PotionEffectType.SPEED);
										
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 3);
										
										pet.refreshPet(player);
									}
									else
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
										e.setCancelled(true);
										player.closeInventory();
									}
								}
								else if(pet.getSpeedLevel(player) == 2)
								{
									EconomyResponse speed3Cost = Main.econ.withdrawPlayer(player, pet.getSpeedLevel3Cost());
									
									if(speed3Cost.transactionSuccess())
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.speed().replace("&", "§").replace("<livello>", "3"));
										
										configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.speed", 3);
										Main.saveConfiguration();
										
										e.setCancelled(true);
										player.closeInventory();
										
										player.removePotionEffect(PotionEffectType.SPEED);
										
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 4);
										
										pet.refreshPet(player);
									}
									else
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
										e.setCancelled(true);
										player.closeInventory();
									}
								}
								else if(pet.getSpeedLevel(player) == 3)
								{
									// At level 3 no money is taken; the player only gets the
									// max-level message.
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.potionMaxLevel().replace("&", "§"));
									e.setCancelled(true);
									player.closeInventory();
								}
								else
								{
									// A stored level outside 0 to 3 lands here; the strength and
									// resistance chains end in this same speedError message.
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.speedError().replace("&", "§"));
									e.setCancelled(true);
									player.closeInventory();
								}
							}
							
							if(itemStack.getItemMeta().getDisplayName().contains("§bCompra la pozione Forza di livello"))
							{
								// Strength has two tiers: 0 buys level 1, 1 buys level 2, and 2 is
								// the cap.
								if(pet.getStrengthLevel(player) == 0)
								{
									EconomyResponse strength1Cost = Main.econ.withdrawPlayer(player, pet.getStrengthLevel1Cost());
									
									if(strength1Cost.transactionSuccess())
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.strength().replace("&", "§").replace("<livello>", "1"));
										
										configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.strength", 1);
										Main.saveConfiguration();
										
										e.setCancelled(true);
										player.closeInventory();
										
										player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
										
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 3);
										
										pet.refreshPet(player);
									}
									else
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
										e.setCancelled(true);
										player.closeInventory();
									}
								}
								else if(pet.getStrengthLevel(player) == 1)
								{
									EconomyResponse strength2Cost = Main.econ.withdrawPlayer(player, pet.getStrengthLevel2Cost());
									
									if(strength2Cost.transactionSuccess())
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.strength().replace("&", "§").replace("<livello>", "2"));
										
										configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.strength", 2);
										Main.saveConfiguration();
										
										e.setCancelled(true);
										player.closeInventory();
										
										player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
										
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 6);
										
										pet.refreshPet(player);
									}
									else
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
										e.setCancelled(true);
										player.closeInventory();
									}
								}
								else if(pet.getStrengthLevel(player) == 2)
								{
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.potionMaxLevel().replace("&", "§"));
									e.setCancelled(true);
									player.closeInventory();
								}
								else
								{
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.speedError().replace("&", "§"));
									e.setCancelled(true);
									player.closeInventory();
								}
							}
							else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§9Possiedi questa pozione al livello massimo"))
							{
								// The max-level item reaches this branch and then, since its name
								// holds no resistance text, the matching branch after the
								// resistance check, which closes the inventory again and sends the
								// max-level message.
								e.setCancelled(true);
								player.closeInventory();
							}
							
							if(itemStack.getItemMeta().getDisplayName().contains("§bCompra la pozione Resistenza di livello"))
							{
								// Resistance mirrors strength: two tiers priced by
								// getResLevel1Cost and getResLevel2Cost, adding 4 and then 5 pet
								// levels, with 2 as the cap.
								if(pet.getResLevel(player) == 0)
								{
									EconomyResponse res1Cost = Main.econ.withdrawPlayer(player, pet.getResLevel1Cost());
									
									if(res1Cost.transactionSuccess())
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.res().replace("&", "§").replace("<livello>", "1"));
										
										configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.res", 1);
										Main.saveConfiguration();
										
										e.setCancelled(true);
										player.closeInventory();
										
										player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
										
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 4);
										
										pet.refreshPet(player);
									}
									else
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
										e.setCancelled(true);
										player.closeInventory();
									}
								}
								else if(pet.getResLevel(player) == 1)
								{
									EconomyResponse res2Cost = Main.econ.withdrawPlayer(player, pet.getResLevel2Cost());
									
									if(res2Cost.transactionSuccess())
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.res().replace("&", "§").replace("<livello>", "2"));
										
										configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.res", 2);
										Main.saveConfiguration();
										
										e.setCancelled(true);
										player.closeInventory();
										
										player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
										
										levelManager.setPetLevel(player, levelManager.getPetLevel(player) + 5);
										
										pet.refreshPet(player);
									}
									else
									{
										player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.transationFailed().replace("&", "§"));
										e.setCancelled(true);
										player.closeInventory();
									}
								}
								else if(pet.getResLevel(player) == 2)
								{
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.potionMaxLevel().replace("&", "§"));
									e.setCancelled(true);
									player.closeInventory();
								}
								else
								{
									player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.speedError().replace("&", "§"));
									e.setCancelled(true);
									player.closeInventory();
								}
							}
							else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§9Possiedi questa pozione al livello massimo"))
							{
								e.setCancelled(true);
								player.closeInventory();
								
								player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.potionMaxLevel().replace("&", "§"));
							}
							else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§cIndietro"))
							{
								e.setCancelled(true);
								// The back item only reaches this branch when its name holds none
								// of the resistance text and isn't the max-level name; the
								// inventory is switched rather than closed.
								inv.switchInv(player, chooseAction.startInventory);
							}
						}
					}
				}
			}
			else
			{
				// Without an active pet, a null item is ignored and the click is not cancelled;
				// any other item except back closes the menu with the mustHavePet message.
				if(itemStack !=null)
				{
					// The constant is on the left of equalsIgnoreCase so a null display name gives
					// false instead of an exception.
					if(itemStack.getItemMeta() != null && "§cIndietro".equalsIgnoreCase(itemStack.getItemMeta().getDisplayName()))
					{
						e.setCancelled(true);
						inv.switchInv(player, chooseAction.startInventory);
					}
					else
					{
						player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.mustHavePet().replace("&", "§"));
						e.setCancelled(true);
						player.closeInventory();
					}
				}
			}
		}
	}
}
