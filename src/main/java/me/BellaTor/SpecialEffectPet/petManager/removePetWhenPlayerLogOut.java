/*
 * When a player quits, their pet entity is removed if pet.hasPet returns false, the same result
 * petCommand treats as having a pet.
 */
package me.BellaTor.SpecialEffectPet.petManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class removePetWhenPlayerLogOut implements Listener{
	@EventHandler
	public void remove(PlayerQuitEvent e){
		Player player = e.getPlayer();
		if(!pet.hasPet(player)){
			pet.removePet(player);
		}
	}
}
