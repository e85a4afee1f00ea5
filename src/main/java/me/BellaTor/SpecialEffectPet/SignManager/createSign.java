/*
 * Turns a freshly written sign whose first line is "[sep]" into a coloured pet sign, but only for
 * a player with the SpecialEffectPet.sign.create permission or operator status. The second line
 * picks the kind (potion, health or buy, any case) and is replaced by a fixed coloured label that
 * useSign later matches. Other signs are left as written.
 */
package me.BellaTor.SpecialEffectPet.SignManager;

import me.BellaTor.SpecialEffectPet.petManager.petMSG;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

public class createSign implements Listener{

	@EventHandler
	public void createSignInventory(SignChangeEvent e) {
		final Player player = e.getPlayer();
		if(player.hasPermission("SpecialEffectPet.sign.create")||player.isOp()) {
			// The tag and kind are compared case-insensitively, so "[SEP]" and "Potion" also
			// match.
			if(e.getLine(0).equalsIgnoreCase("[sep]")) {
				if(e.getLine(1).equalsIgnoreCase("potion")) {
					// These exact strings, colour codes included, are what useSign compares
					// against, so editing one side means editing the other.
					e.setLine(0, "§9[§bPet§9]§r");
					e.setLine(1, "§ePotion");
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.successfullyCreatedSign().replace("&", "§"));
				}else if(e.getLine(1).equalsIgnoreCase("health")) {
					e.setLine(0, "§9[§bPet§9]§r");
					e.setLine(1, "§dHealth");
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.successfullyCreatedSign().replace("&", "§"));
				}else if(e.getLine(1).equalsIgnoreCase("buy")) {
					e.setLine(0, "§9[§bPet§9]§r");
					e.setLine(1, "§aBuy");
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.successfullyCreatedSign().replace("&", "§"));
				}else {
					// An unknown kind keeps the typed word in green with a red "Error" on the
					// third line. useSign ignores such a sign, and the player gets the wrong-sign
					// message.
					e.setLine(0, "§9[§bPet§9]§r");
					e.setLine(1, "§a"+e.getLine(1));
					e.setLine(2, "§cError");
					player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.wrongSign().replace("&", "§"));
				}
			}
		}
	}

}
