/*
 * Handles the /pet command for players. With no arguments it opens the starter inventory. With one
 * argument it runs the potion, help, away, here or name subcommand, and with two it renames the
 * pet. Pet state lives in the shared configuration under pet.<type>.<playerName>.<key>, and each
 * set is followed by Main.saveConfiguration so it reaches disk at once. Message text comes from
 * petMSG, with & colour codes turned into § before sending.
 */
package me.BellaTor.SpecialEffectPet.petManager.MyCommand;

import java.io.File;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petInventory.Potion.setupInventory;
import me.BellaTor.SpecialEffectPet.petInventory.potionEffect;
import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.chooseAction;
import me.BellaTor.SpecialEffectPet.petManager.pet;
import me.BellaTor.SpecialEffectPet.petManager.petMSG;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class petCommand implements CommandExecutor {
    /**
     * This is the plugin-wide configuration, so keys written here are visible to every other user
     * of Main.getConfiguration.
     */
    FileConfiguration c = Main.getConfiguration();
    FileConfiguration msg = YamlConfiguration.loadConfiguration(new File(Main.plugin.getDataFolder(), "message.yml"));
    FileConfiguration msgFile = YamlConfiguration.loadConfiguration(Main.plugin.getResource("message.yml"));
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // The label is the alias the sender typed, so any alias other than "pet" skips everything
        // and returns false.
        if(label.equalsIgnoreCase("pet")){
        	if(sender instanceof Player){
        		Player player = (Player) sender;
        		// Either the permission node or operator status is enough.
        		if (sender.hasPermission("SpecialEffectPet.pet") || sender.isOp()){	
    				if((args.length == 0)){
    					player.openInventory(chooseAction.startInventory);
    					return true;
    				}else if((args.length == 1)){
    					if((args[0].equalsIgnoreCase("potion"))){
    	                        // The potion menu opens only when pet.hasPet returns false; a true
    	                        // result gets the noPet message and closes the inventory.
    	                        if (!pet.hasPet(player)) {
    	                            setupInventory.setPotionMeta(player, potionEffect.potionEffectInventory);
    	                            return true;
    	                        } else {
    	                            player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.noPet().replace("&", "§"));
    	                            player.closeInventory();
    	                            return true;
    	                        }
    	                    }else if((args[0].equalsIgnoreCase("help"))){
    	                    	sender.sendMessage("§a§l§m               §c§l»§7§l[§b§lPet§7§l]§c§l«§a§l§m               ");
    	                    	sender.sendMessage("§9§lComandi:");
    	                    	sender.sendMessage("§d§l/pet §7§m§l-§r§7§l» §e§lApri l'inventario");
    	                    	sender.sendMessage("§d§l/pet potion §7§m§l-§r§7§l» §e§lApri l'inventario delle pozioni");
    	                    	sender.sendMessage("§d§l/pet help §7§m§l-§r§7§l» §e§lOttieni informazioni sui comandi");
    	                    	sender.sendMessage("§d§l/pet here §7§m§l-§r§7§l» §e§lChiama il tuo pet");
    	                    	sender.sendMessage("§d§l/pet away §7§m§l-§r§7§l» §e§lManda via il tuo pet");
    	                    	sender.sendMessage("§d§l/pet name §7§m§l-§r§7§l» §e§lCambia nome al tuo pet");
    	                    	sender.sendMessage("§a§l§m               §c§l»§7§l[§b§lPet§7§l]§c§l«§a§l§m               ");
    	                    	return true;
    	                    }else if((args[0].equalsIgnoreCase("away"))){
    	                    	// As with potion, a true pet.hasPet result stops here with the
    	                    	// noPet message.
    	                    	if(pet.hasPet(player)){
    	                    		player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.noPet().replace("&", "§"));
    	                            return true;
    	                    	}else{
    	                    		// Sending away writes away=true, boolean=false and
    	                    		// potion.state=false, then clears the potion effect and
    	                    		// removes the entity. For player Steve the first key is
    	                    		// pet.<type>.Steve.away.
    	                    		if(!pet.isAway(player)){
    	                    			c.set("pet." + pet.getPetType(player) + "."+player.getName()+".away", true);
    	                                Main.saveConfiguration();
    	                                pet.setPotionState(player, false);
    	                                c.set("pet." + pet.getPetType(player) + "."+player.getName()+".boolean", false);
    	                                Main.saveConfiguration();
    	                                c.set("pet." + pet.getPetType(player) + "."+player.getName()+".potion.state", false);
    	                                Main.saveConfiguration();
    	                                pet.removePotionEffect(player);
    	                                pet.removePet(player);
    	                                player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.sendAway().replace("&", "§"));
    	                                return true;
    	                    		}else{
    	                    			// This branch has no return, so onCommand ends with false.
    	                    			player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.isAway().replace("&", "§"));
    	                    		}
    	                    	}
    	                    }else if((args[0].equalsIgnoreCase("here"))){
    	                        // A non-null entry keyed by player name means the pet is still
    	                        // waiting to respawn, and the stored value's toString fills the
    	                        // <time> placeholder.
    	                        if (Main.respawnTime.get(player.getName()) != null){
    	                        	player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.petIsNotRespawnYet().replace("&", "§").replace("<time>", Main.respawnTime.get(player.getName()).toString()));
    	                           return true;
    	                        }else{
    	                        	 // Calling the pet back writes the exact reverse of the away
    	                        	 // keys: away=false, boolean=true, potion.state=true.
    	                        	 if (!pet.hasPet(player)) {
    	                                 pet.refreshPet(player);
    	                                 player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.refreshPet().replace("&", "§"));
    	                                 c.set("pet." + pet.getPetType(player) + "."+player.getName()+".away", false);
    	                                 Main.saveConfiguration();
    	                                 pet.setPotionState(player, true);
    	                                 c.set("pet." + pet.getPetType(player) + "."+player.getName()+".boolean", true);
    	                                 Main.saveConfiguration();
    	                                 c.set("pet." + pet.getPetType(player) + "."+player.getName()+".potion.state", true);
    	                                 Main.saveConfiguration();
    	                                 return true;
    	                             } else {
    	                            	player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.noPet().replace("&", "§"));
    	                             }
    	                        }
    	                    }else if(args[0].equalsIgnoreCase("name")){
    	                    		// A bare "name" has no name to set, so only the usage hint is
    	                    		// sent.
    	                    		sender.sendMessage(petMSG.prefix() + "§cUso corretto /pet name [name]");
    	                    }else{
    	                    	sender.sendMessage("§c/pet help");
    	                    }
    				}else if((args.length == 2)){
    					 if((args[0].equalsIgnoreCase("name"))){
    	                    if (!pet.hasPet(player)) {
    	                        if (pet.isActive(player)) {
    	                        	// Splitting on "" gives one element per character, so length
    	                        	// counts characters, including any colour codes. "Fluffy"
    	                        	// gives 6 and passes, 16 still passes, and 17 is rejected.
    	                        	String[] name = args[1].split("");
    	                        	if(name.length > 16){
    	                        		player.sendMessage("§c§oIl nome deve contenere meno di 16 caratteri");
    	                        		return false;
    	                        	}
    	                        	// The current name is kept as LastName, with § turned back to
    	                        	// &, before the new name overwrites it.
    	                        	c.set("pet." + pet.getPetType(player)+"."+player.getName() + ".LastName",pet.getPetName(player).replace("§","&"));
    	                            Main.saveConfiguration();
    	                            // The configuration stores the name with & codes, while the
    	                            // in-memory map on the line after next holds the § form.
    	                            c.set("pet." + pet.getPetType(player)+"."+player.getName() + ".name", args[1].replace("§","&"));
    	                            Main.saveConfiguration();
    	                            player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.updatePetName().replace("&", "§").replace("<name>", pet.getPetName(player).replace("&", "§")));
    	                            // Any pending chat rename for this player is cancelled, so
    	                            // their next chat message is not taken as a name.
    	                            pet.changingName.remove(player.getName());
    	                            pet.petName.put(player, args[1].replace("&", "§"));
    	                            // Refreshing respawns the pet so the new name shows.
    	                            pet.refreshPet(player);
    	                        } else {
    	                        	player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.isAway().replace("&", "§"));
    	                        }
    	                    } else {
    	                    	player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.noPet().replace("&", "§"));
    	                    }
    				  }else{
    					  sender.sendMessage("§aTi consiglio l'utilizzo del comando §d'/pet help'");
    				  }
    				}else{
    					 // Three or more arguments usually mean a name with spaces, since Bukkit
    					 // splits arguments on spaces.
    					 player.sendMessage(petMSG.prefix() + " §bProva a fare il comando /pet help");
                         player.sendMessage(petMSG.prefix() + " §dSe hai provato a cambiare nome al tuo pet ricorda che deve essere scritto tutto attaccato");
    				}
    			}else{
    				sender.sendMessage(petMSG.noPerm().replace("&", "§"));
    			}
        	}else{
        		sender.sendMessage("§cNon puoi fare questo comando dalla console");
        	}
        }
        // Reaching here with false makes Bukkit show the command's usage text.
        return false;
    }
}
