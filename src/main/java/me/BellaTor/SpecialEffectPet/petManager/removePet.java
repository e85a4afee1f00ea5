/*
 * Deletes a player's pet by scanning every entity in every loaded world for a pig whose custom
 * name equals the pet's name, with § codes, followed by " §9Livello: §c" and its level. Any pig
 * whose name matches is removed, not only the first.
 */
package me.BellaTor.SpecialEffectPet.petManager;

import me.BellaTor.SpecialEffectPet.petManager.petLevel.levelManager;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;

public class removePet {
	 public static void removePlayerPet(Player player) {
			for(World world : Bukkit.getWorlds()){
				for(Entity entity : world.getEntities()){
					if(entity instanceof Pig){
						// Unnamed pigs return null, and calling equals on it would throw.
						if(((Pig)entity).getCustomName() != null){
							// For pet name "&aRex" at level 3, the expected name is "§aRex
							// §9Livello: §c3".
							if(((Pig) entity).getCustomName().equals(pet.getPetName(player).replace("&", "§")+ " §9Livello: §c"+levelManager.getPetLevel(player))){
								entity.remove();
							}
						}
					}
				}
			}
	}
	
}
