/*
 * Handles clicks in the start menu, recognised by its title, and picks an action from the clicked
 * item's display name. The actions are: buy, call back, rename, buy a potion, send away, buy
 * health and show health. Shared state is Main.respawnTime, pet.changingName and flags stored
 * under "pet.<type>.<player>" in the plugin configuration, which is saved after each write. Clicks
 * on a recognised item are cancelled so the item stays in the menu.
 */
package me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv.healthInv;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv.setupHealthInventory;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.inv;
import me.BellaTor.SpecialEffectPet.petInventory.Potion.setupInventory;
import me.BellaTor.SpecialEffectPet.petInventory.buyPetInventory;
import me.BellaTor.SpecialEffectPet.petInventory.potionEffect;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.chooseAction;
import me.BellaTor.SpecialEffectPet.petManager.pet;
import me.BellaTor.SpecialEffectPet.petManager.petMSG;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class boughtPet implements Listener{

	/**
	 * Fetched once when the class loads and shared by every instance, so all writes go to the same
	 * configuration object.
	 */
	static FileConfiguration configuration = Main.getConfiguration();
	
	double spesi = 1200;
	
	@EventHandler
	public void buy(InventoryClickEvent e) {
		Inventory inventory = e.getInventory();
		// The clicker is cast to Player without a check.
		Player player = (Player) e.getWhoClicked();
		ItemStack itemStack = e.getCurrentItem();
		
		// Inventories are matched by title only, so any inventory titled like the start menu is
		// handled here.
		if(inventory == null||!inventory.getName().equalsIgnoreCase(chooseAction.startInventory.getName())) {
			return;
		}
		// Empty slots and items without a display name return before any cancel, so those clicks
		// behave normally.
		if(itemStack==null||itemStack.getItemMeta()==null||itemStack.getItemMeta().getDisplayName()==null) {
			return;
		}
			if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§aCompra un pet")) {
				e.setCancelled(true);
				inv.switchInv(player, buyPetInventory.buyPetInventory);
			}else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§aChiama il tuo pet")) {
				// Any non-null respawnTime entry for the player blocks the call, and its value is
				// put in place of <time> in the message.
				if(Main.respawnTime.get(player.getName())!=null) {
					
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.petIsNotRespawnYet().replace("&", "§").replace("<time>", Main.respawnTime.get(player.getName()).toString()));
					e.setCancelled(true);
					player.closeInventory();
					return;
				}
				// The call proceeds when pet.hasPet returns false. The rename, potion and health
				// branches use the same test.
				if(!pet.hasPet(player)) {
					pet.refreshPet(player);
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.refreshPet().replace("&", "§"));
					e.setCancelled(true);
					player.closeInventory();
					// Clears "away" and sets "boolean" and "potion.state" to true. Together with
					// pet.setPotionState, this marks the pet as present.
					configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".away", false);
					Main.saveConfiguration();
					pet.setPotionState(player, true);
					configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".boolean",true);
					Main.saveConfiguration();
					configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.state", true);
					Main.saveConfiguration();
				}else {
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.noPet().replace("&", "§"));
					e.setCancelled(true);
					player.closeInventory();
					return;
				}
			} else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§aCambia nome al tuo pet")) {
				if(!pet.hasPet(player)) {
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.changePetName().replace("&", "§"));
					e.setCancelled(true);
					player.closeInventory();
					// Records the player's name in pet.changingName after closing the menu.
					pet.changingName.add(player.getName());
				}else {
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.noPet().replace("&", "§"));
					e.setCancelled(true);
					player.closeInventory();
					return;
				}
			}else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§aCompra una pozione")){
				if(!pet.hasPet(player)) {
					e.setCancelled(true);
					setupInventory.setPotionMeta(player, potionEffect.potionEffectInventory);
					return;
				}else {
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.noPet().replace("&", "§"));
					e.setCancelled(true);
					player.closeInventory();
					return;
				}
			}else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§aManda via il tuo pet")) {
				if(pet.hasPet(player)) {
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.noPet().replace("&", "§"));
					e.setCancelled(true);
					player.closeInventory();
					return;
				}else {
					// Sending away is allowed only when the pet is not already marked away.
					if(!pet.isAway(player)) {
						// Writes the same three keys as the call branch, with the opposite values.
						// It then removes the potion effect and the pet itself.
						configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".away",true);
						Main.saveConfiguration();
						pet.setPotionState(player, false);
						configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".boolean",false);
						Main.saveConfiguration();
						configuration.set("pet."+pet.getPetType(player)+"."+player.getName()+".potion.state",false);
						Main.saveConfiguration();
						pet.removePotionEffect(player);
						pet.removePet(player);
						player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.sendAway().replace("&", "§"));
						player.closeInventory();
						e.setCancelled(true);
						return;
					}else {
						player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.isAway().replace("&", "§"));
						e.setCancelled(true);
						player.closeInventory();
						return;
					}
				}
			}else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§aCompra la vita per il tuo pet")) {
				if(!pet.hasPet(player)) {
					// The health menu is refused while the pet is away.
					if(pet.isAway(player)) {
						player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.isAway().replace("&", "§"));
						e.setCancelled(true);
						player.closeInventory();
						return;
					}
					e.setCancelled(true);
					setupHealthInventory.setupInventory(player, healthInv.healthInventory);
					return;
				}else {
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.noPet().replace("&", "§"));
					e.setCancelled(true);
					player.closeInventory();
					return;
				}
			}else if(itemStack.getItemMeta().getDisplayName().equalsIgnoreCase("§aMostra la vita del tuo pet")) {
				// The click is cancelled so the item stays in the start menu. Without a pet type
				// there is nothing to report.
				e.setCancelled(true);
				if(pet.getPetType(player)==null) {
					return;
				}
				// Checks every living entity within 4 blocks on each axis that has a custom name.
				// Each one sends its own line, so several named mobs nearby give several messages.
				for(Entity entityList : player.getNearbyEntities(4, 4, 4)) {
					if(entityList instanceof LivingEntity) {
						if(((LivingEntity)entityList).getCustomName()==null) {
							continue;
						}
						Damageable hp = (Damageable) entityList;
						// Health is halved to show hearts; for example 7.0 health prints 3.5 with
						// the plural "cuori".
						double health = hp.getHealth();
						// Exactly 2.0 health takes the singular wording.
						if(health==2) {
							player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.petHealth().replace("&", "§")+"§9"+"un "+"§6"+health/2+" §9"+"cuore");
							continue;
						}
						player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.petHealth().replace("&", "§")+" §6"+health/2+" §9"+"cuori");
						
					}
				}
			}else {
				// Any other named item in this menu gets an "unknown item" message and closes the
				// menu.
				player.sendMessage(petMSG.prefix().replace("&", "§")+"§cNon so che oggetti sia questo");
				e.setCancelled(true);
				player.closeInventory();
				return;
			}
	}
	
}
