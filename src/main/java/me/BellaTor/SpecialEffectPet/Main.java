/*
 * Starts the pet plug-in. It copies bundled data files into the plug-in folder and loads them as
 * YAML, registers the event listeners and the pet command, and connects to a Vault economy. It
 * then schedules four repeating tasks that run once a second. The loaded configurations live in
 * static fields that other classes read through the static getters and write back through the save
 * methods, so they can be used only after onEnable has run createFiles. On shutdown, players with
 * an active pet lose its potion effects and the pet itself.
 */
package me.BellaTor.SpecialEffectPet;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import me.BellaTor.SpecialEffectPet.SignManager.createSign;
import me.BellaTor.SpecialEffectPet.SignManager.useSign;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.Effect.buyPotion;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.PotionInventory;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.InvManager.healthInv.clickEvent;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.boughtPet;
import me.BellaTor.SpecialEffectPet.petInventory.InventoryEvent.petAction.petActions;
import me.BellaTor.SpecialEffectPet.petInventory.Potion.getLevel;
import me.BellaTor.SpecialEffectPet.petManager.DamageListener;
import me.BellaTor.SpecialEffectPet.petManager.DeathListener;
import me.BellaTor.SpecialEffectPet.petManager.FallDMG;
import me.BellaTor.SpecialEffectPet.petManager.MyCommand.petCommand;
import me.BellaTor.SpecialEffectPet.petManager.TargetPlayer;
import me.BellaTor.SpecialEffectPet.petManager.pet;
import me.BellaTor.SpecialEffectPet.petManager.petMSG;
import me.BellaTor.SpecialEffectPet.petManager.petName;
import me.BellaTor.SpecialEffectPet.petManager.removePetWhenPlayerLogOut;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Bat;
import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.entity.Zombie;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {

	/**
	 * Set first in onEnable so that other classes can reach the running instance statically.
	 */
	public static Main plugin;
	/**
	 * Filled by setupEconomy; it stays null if no Vault economy provider is registered.
	 */
	public static Economy econ = null;
	/**
	 * Countdown per player name before a dead pet comes back, decremented by the first repeating
	 * task once per run.
	 */
	public static HashMap<String, Integer> respawnTime = new HashMap<String, Integer>();
	
    public static FileConfiguration message;
    public static File messageFile;
    
    public static FileConfiguration configuration;
    public static File config;
    
    public static FileConfiguration settings;
    public static File settingFile;
    

    
	/**
	 * Each file is copied from the jar only when it is absent, so edits on disk are kept across
	 * restarts. config.dat is parsed as YAML like the other two despite its extension.
	 */
	private void createFiles() {
		
		config = new File(getDataFolder(), "config.dat");
		messageFile = new File(getDataFolder(), "message.yml");
		settingFile = new File(getDataFolder(), "settings.yml");

		if (!config.exists()) {
			config.getParentFile().mkdirs();
			saveResource("config.dat", false);
		}
		
		if (!messageFile.exists()) {
			messageFile.getParentFile().mkdirs();
			saveResource("message.yml", false);
		}
		
		if (!settingFile.exists()) {
			settingFile.getParentFile().mkdirs();
			saveResource("settings.yml", false);
		}

		configuration = new YamlConfiguration();
		message = new YamlConfiguration();
		settings = new YamlConfiguration();
		

		// A load failure is logged and the plug-in disabled, so empty configurations are never used
		// or saved over the files.
		try {
			configuration.load(config);
			message.load(messageFile);
			settings.load(settingFile);
		} catch (Exception e) {
			getLogger().severe("Impossibile caricare i file del plugin: " + e.getMessage());
			getServer().getPluginManager().disablePlugin(this);
		}
	}
	
	public static FileConfiguration getMessage() {
		return message;
	}

	public static FileConfiguration getSettings() {
		return settings;
	}

	public static FileConfiguration getConfiguration() {
		return configuration;
	}

	public static void saveMessage() {
		try {
			message.save(messageFile);
		} catch (IOException e) {
			Bukkit.getServer().getLogger()
			.severe(ChatColor.RED + "Impossibile salvare message.yml!");
		}
	}

	public static void saveConfiguration() {
		try {
			configuration.save(config);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	

	public void onEnable() {
		plugin = this;
		
		createFiles();
		// createFiles disables the plug-in on a load failure; returning here keeps listeners, the
		// command and the tasks from being set up against empty configurations.
		if (!isEnabled()) {
			return;
		}
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new boughtPet(), this);
		pm.registerEvents(new petActions(), this);
		pm.registerEvents(new petName(), this);
		pm.registerEvents(new PotionInventory(), this);
		pm.registerEvents(new buyPotion(), this);
		pm.registerEvents(new DamageListener(), this);
		pm.registerEvents(new DeathListener(), this);
		pm.registerEvents(new removePetWhenPlayerLogOut(), this);
		pm.registerEvents(new clickEvent(), this);
		pm.registerEvents(new createSign(), this);
		pm.registerEvents(new useSign(), this);
		pm.registerEvents(new TargetPlayer(), this);
		pm.registerEvents(new FallDMG(), this);
		
		// getCommand returns null if "pet" is not declared in the plug-in descriptor, which would
		// throw here.
		getCommand("pet").setExecutor(new petCommand());

		// Players already online when the plug-in enables get the enable notice when both pet
		// checks are false.
		for (Player player : Bukkit.getOnlinePlayers()) {
			if (!(pet.hasPet(player)) && !(pet.isActive(player))) {
				player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.enablePet().replace("&", "§"));
			}
		}

        // This check runs after the listeners and the command are registered. A missing Vault
        // disables the plug-in before any repeating task is scheduled.
        if (!setupEconomy() ) {
            getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
            getServer().getPluginManager().disablePlugin(this);
            return;
        }
        
        // The period of 20 ticks is one second at normal server speed. Only online players count
        // down, so an offline player's entry stays frozen until they rejoin.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				for (Player worldPlayer : Bukkit.getOnlinePlayers()) {
					if (respawnTime.get(worldPlayer.getName()) != null) {
						respawnTime.put(worldPlayer.getName(),respawnTime.get(worldPlayer.getName()) - 1);
						// The entry is dropped once it reaches 1, 0 or -1. A stored 4 becomes 3,
						// 2, then 1, so it is removed on the third run along with the respawn
						// message. Accepting three values also clears entries that were stored as
						// 1 or 0.
						if (respawnTime.get(worldPlayer.getName()) == 1 
								|| respawnTime.get(worldPlayer.getName()) == 0 
								|| respawnTime.get(worldPlayer.getName()) == -1) {
							respawnTime.remove(worldPlayer.getName());
							worldPlayer.sendMessage(petMSG.prefix().replace("&", "§")
									+ petMSG.respawnedPet().replace("&", "§"));
						}
					}
				}
			}
		}, 0L, 20L);
        
        
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {				
				
				for (Player player : Bukkit.getOnlinePlayers()) {
					
					// Effects are granted only when hasPet is false and the stored potion state
					// for this pet type and player is true.
					if (!(pet.hasPet(player))) {
						if (getConfiguration().getBoolean("pet." + pet.getPetType(player) +
								"." + player.getName() + ".potion.state")) {
						if (getLevel.hasSpeed(player, pet.getPetType(player))) {
							// The amplifier is the level minus one because Bukkit amplifier 0
							// means effect level I, so level 2 gives amplifier 1. The
							// 7,000,000-tick effect is re-applied every second while the
							// conditions hold.
							player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED,
									7000000, (pet.getSpeedLevel(player) - 1)));
						}
						if (getLevel.hasStrength(player, pet.getPetType(player))) {	
							player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,
									7000000, (pet.getStrengthLevel(player) - 1)));
						}
						if (getLevel.hasRes(player, pet.getPetType(player))) {
							player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 
									7000000, (pet.getResLevel(player) - 1)));
						}
						
					} 
					}
				}
			}
		}, 0L, 20L);
        
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {
				for (Player worldPlayer : Bukkit.getOnlinePlayers()) {
					if (!(pet.hasPet(worldPlayer))) {
						// Called each second for every player whose hasPet check is false.
						pet.teleportPet(worldPlayer);
					}
				}
			}
		}, 0L, 20L);
        
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			public void run() {				
			for (Player player : Bukkit.getOnlinePlayers()) {		
				int counter = 0;
				// Scans a box reaching 4 blocks from the player along each axis.
				for (Entity entity : player.getNearbyEntities(4, 4, 4)) {

					 // Only these mob types are counted. All of them are LivingEntity, so the
					 // casts below succeed.
					 if (entity instanceof Pig || 
						 entity instanceof Cow ||
						 entity instanceof Chicken ||
						 entity instanceof Bat ||
						 entity instanceof Ocelot ||
						 entity instanceof Silverfish ||
						 entity instanceof Zombie) {
						
						if (pet.isActive(player)) {
							// Unnamed mobs are skipped, because ownership is matched against the
							// custom name.
							if (((LivingEntity) entity).getCustomName()!=null) {
								if (pet.thisIsYouPet(player, ((LivingEntity) entity).getCustomName()))
									counter++;
							}					 
						}
					 }
				}				
				// more than one own pet nearby: respawn a single one
				if (counter > 1) {
					// For example, two matching named pigs near the player give counter 2, so
					// refreshPet runs; a single match leaves the pet alone.
					pet.refreshPet(player);
				}
			} 
		}
	}, 0L, 20L);
        
        
	}

	/**
	 * Fails if the Vault plug-in is absent or no Economy service is registered; otherwise it
	 * stores the provider in econ.
	 */
	private boolean setupEconomy() {
        if (getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
        if (rsp == null) {
            return false;
        }
        econ = rsp.getProvider();
        return econ != null;
    }

	/**
	 * For players with an active pet, the potion effects and the pet are removed and the potion
	 * state is set to false. Every other online player only gets the disable notice.
	 */
	public void onDisable() {

		for (Player player : Bukkit.getOnlinePlayers()) {
			if (pet.isActive(player)) {
			    pet.removePotionEffect(player);
				pet.removePet(player);
				pet.setPotionState(player, false);
				player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.removeAllPet().replace("&", "§"));
			} else {
				player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.pluginDisable().replace("&", "§"));
			}
		}
	}
}
