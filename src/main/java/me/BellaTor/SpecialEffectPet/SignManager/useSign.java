/*
 * Opens a pet menu when a player right-clicks a sign made by createSign. The first line must equal
 * the coloured pet tag and the second line one of the three coloured labels createSign writes.
 * Potion opens the potion menu, Health opens the health menu, and Buy switches to the shared buy
 * menu.
 */
package me.BellaTor.SpecialEffectPet.SignManager;

import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv.healthInv;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv.setupHealthInventory;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.inv;
import me.BellaTor.SpecialEffectPet.petInventory.Potion.setupInventory;
import me.BellaTor.SpecialEffectPet.petInventory.buyPetInventory;
import me.BellaTor.SpecialEffectPet.petInventory.potionEffect;

import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class useSign implements Listener{

	@EventHandler
	public void usePetSign(PlayerInteractEvent e) {
		// Every other action returns here. For a right-click on a block the clicked block is
		// present, so the calls below can read it.
		if(e.getAction() != Action.RIGHT_CLICK_BLOCK) {
			return;
		}
		// The block state is checked before the cast, so clicks on non-sign blocks pass through
		// untouched.
		if(e.getClickedBlock().getState() instanceof Sign) {
			final Sign s =(Sign)e.getClickedBlock().getState();
			if(s.getLine(0).equalsIgnoreCase("§9[§bPet§9]§r")) {
				// A sign marked with "Error", or with any other second line, matches no branch and
				// does nothing.
				if(s.getLine(1).equalsIgnoreCase("§ePotion")) {
					setupInventory.setPotionMeta(e.getPlayer(), potionEffect.potionEffectInventory);
				}else if(s.getLine(1).equalsIgnoreCase("§dHealth")) {
					setupHealthInventory.setupInventory(e.getPlayer(), healthInv.healthInventory);
				}else if(s.getLine(1).equalsIgnoreCase("§aBuy")) {
					inv.switchInv(e.getPlayer(), buyPetInventory.buyPetInventory);
				}
				
			}
		}
	}
	
}
