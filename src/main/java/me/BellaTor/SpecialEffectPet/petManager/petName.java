/*
 * Finishes a chat-driven pet rename. When the speaker's name is in pet.changingName, their message
 * is hidden and becomes the new pet name, saved to the configuration, cached in pet.petName and
 * applied by refreshing the pet.
 */
package me.BellaTor.SpecialEffectPet.petManager;

import me.BellaTor.SpecialEffectPet.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class petName implements Listener{
	static FileConfiguration c = Main.getConfiguration();
	@EventHandler
	public void changeName(AsyncPlayerChatEvent e){
	   Player player = e.getPlayer();
	   String name = e.getMessage();
	   if(pet.changingName.contains(player.getName())){
		   // "Rex" passes because it has no leading slash. "/pet away" also passes because it
		   // contains a space. A single-word command such as "/pet" is left alone and keeps the
		   // player waiting.
		   if(!name.startsWith("/")||name.contains(" ")){
		       // Cancelling keeps the name from being broadcast as chat.
		       e.setCancelled(true);
			   // Removal happens at once on the chat thread, so a second message cannot trigger
			   // another rename before the task runs.
			   pet.changingName.remove(player.getName());
		       // Chat comes off the main thread, so the rename itself runs there, on the next tick.
		       Bukkit.getScheduler().runTask(Main.plugin, new Runnable() {
		       public void run() {
		       // LastName is written before name, in the same order as the /pet name command.
		       c.set("pet." + pet.getPetType(player)+"."+player.getName() + ".LastName",pet.getPetName(player).replace("§","&"));
		       Main.saveConfiguration();
		       c.set("pet." + pet.getPetType(player)+"."+player.getName() + ".name",e.getMessage().replace("§","&"));
		       Main.saveConfiguration();
		       player.sendMessage(petMSG.prefix().replace("&", "§")+petMSG.updatePetName().replace("&", "§").replace("<name>", pet.getPetName(player).replace("&", "§")));
			   pet.petName.put(player, e.getMessage().replace("&", "§"));
			   pet.refreshPet(player);
		       }
		       });
			}
	   }
	}
}
