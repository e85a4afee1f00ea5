package me.BellaTor.SpecialEffectPet.petManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import me.BellaTor.SpecialEffectPet.Main;
import me.BellaTor.SpecialEffectPet.petManager.petLevel.levelManager;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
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
import org.bukkit.potion.PotionEffectType;

/**
 * The pets' store in config.dat, as pet.<type>.<player name>.<field>, and the pet entities. The
 * type is one of pig, cow, pollo, bat, ocelot, sf and zombie, as petActions writes them.
 */
public class pet {

	/**
	 * Read once when the class loads, after Main.createFiles().
	 */
	static FileConfiguration c = Main.getConfiguration();

	/**
	 * Each type with its entity. The keys are literals, so getPetType can be compared with ==.
	 */
	static LinkedHashMap<String, Class<? extends LivingEntity>> types = new LinkedHashMap<String, Class<? extends LivingEntity>>();
	static {
		types.put("pig", Pig.class);
		types.put("cow", Cow.class);
		types.put("pollo", Chicken.class);
		types.put("bat", Bat.class);
		types.put("ocelot", Ocelot.class);
		types.put("sf", Silverfish.class);
		types.put("zombie", Zombie.class);
	}

	/**
	 * Names of the players whose next chat line renames their pet. Chat reads it off the main
	 * thread, so the set is a concurrent one.
	 */
	public static Set<String> changingName = ConcurrentHashMap.newKeySet();
	/**
	 * The last name given to each player's pet, in the '§' form.
	 */
	public static HashMap<Player, String> petName = new HashMap<Player, String>();

	/**
	 * The type whose section holds this player, or null when no pet was bought.
	 */
	public static String getPetType(Player player) {
		for (String type : types.keySet()) {
			if (c.contains("pet." + type + "." + player.getName())) {
				return type;
			}
		}
		return null;
	}

	/**
	 * True when the player has NOT bought a pet. Every caller relies on this sense.
	 */
	public static boolean hasPet(Player player) {
		return getPetType(player) == null;
	}

	static String path(Player player) {
		return "pet." + getPetType(player) + "." + player.getName() + ".";
	}

	public static boolean isActive(Player player) {
		return c.getBoolean(path(player) + "boolean");
	}

	public static boolean isAway(Player player) {
		return c.getBoolean(path(player) + "away");
	}

	public static void setPotionState(Player player, Boolean state) {
		c.set(path(player) + "potion.state", state);
		Main.saveConfiguration();
	}

	public static int getSpeedLevel(Player player) {
		return c.getInt(path(player) + "potion.speed");
	}

	public static int getStrengthLevel(Player player) {
		return c.getInt(path(player) + "potion.strength");
	}

	public static int getResLevel(Player player) {
		return c.getInt(path(player) + "potion.res");
	}

	public static int getSpeedLevel1Cost() {
		return Main.getSettings().getInt("speedLevel1Cost");
	}

	public static int getSpeedLevel2Cost() {
		return Main.getSettings().getInt("speedLevel2Cost");
	}

	public static int getSpeedLevel3Cost() {
		return Main.getSettings().getInt("speedLevel3Cost");
	}

	public static int getStrengthLevel1Cost() {
		return Main.getSettings().getInt("strengthLevel1Cost");
	}

	public static int getStrengthLevel2Cost() {
		return Main.getSettings().getInt("strengthLevel2Cost");
	}

	public static int getResLevel1Cost() {
		return Main.getSettings().getInt("resLevel1Cost");
	}

	public static int getResLevel2Cost() {
		return Main.getSettings().getInt("resLevel2Cost");
	}

	/**
	 * The pet's name in the '&' form of the config.
	 */
	public static String getPetName(Player player) {
		return c.getString(path(player) + "name");
	}

	public static String getPetOwner(Player player) {
		return c.getString(path(player) + "owner");
	}

	public static Integer getMaxPetHealth(Player player) {
		return c.getInt(path(player) + "health");
	}

	/**
	 * Not saved here; the caller saves.
	 */
	public static void setNewPetHealth(Player player, int health) {
		c.set(path(player) + "health", health);
	}

	/**
	 * Health points to hearts, e.g. "40" gives "20".
	 */
	public static String calcHealth(String health) {
		return String.valueOf(Integer.parseInt(health) / 2);
	}

	/**
	 * Spawns the pet at the player, with the name tag that removePet matches and its stored health.
	 */
	static void spawnPet(Player player, Class<? extends LivingEntity> type) {
		LivingEntity entity = player.getWorld().spawn(player.getLocation(), type);
		entity.setCustomName(getPetName(player).replace("&", "§") + " §9Livello: §c" + levelManager.getPetLevel(player));
		entity.setCustomNameVisible(true);
		entity.setMaxHealth(getMaxPetHealth(player));
		entity.setHealth(getMaxPetHealth(player));
	}

	/**
	 * True when the custom name is the name tag of a pet called name, whatever level it shows.
	 */
	static boolean isTag(String customName, String name) {
		if (name == null) {
			return false;
		}
		String tag = name.replace("&", "§") + " §9Livello: §c";
		return customName.startsWith(tag) && customName.substring(tag.length()).matches("-?\\d+");
	}

	/**
	 * The living entities in every world whose name tag carries one of the names.
	 */
	static List<Entity> petEntities(String... names) {
		List<Entity> found = new ArrayList<Entity>();
		for (World world : Bukkit.getWorlds()) {
			for (Entity entity : world.getEntities()) {
				if (entity instanceof LivingEntity && ((LivingEntity) entity).getCustomName() != null) {
					for (String name : names) {
						if (isTag(((LivingEntity) entity).getCustomName(), name) && !found.contains(entity)) {
							found.add(entity);
						}
					}
				}
			}
		}
		return found;
	}

	/**
	 * Removes the player's pet under its current name or its LastName, since after a rename the
	 * old entity still carries LastName.
	 */
	public static void removePet(Player player) {
		for (Entity entity : petEntities(getPetName(player), c.getString(path(player) + "LastName"))) {
			entity.remove();
		}
	}

	/**
	 * Removes the pet, then spawns the player's type. The away and boolean flags are left to the
	 * callers.
	 */
	public static void refreshPet(Player player) {
		removePet(player);
		spawnPet(player, types.get(getPetType(player)));
	}

	/**
	 * True when the custom name is this player's pet's name tag, at any level.
	 */
	public static boolean thisIsYouPet(Player player, String customName) {
		return isTag(customName, getPetName(player));
	}

	/**
	 * True when the entity is this player's pet.
	 */
	public static boolean isYourPet(Entity entity, Player player) {
		return !hasPet(player) && entity instanceof LivingEntity && ((LivingEntity) entity).getCustomName() != null
				&& thisIsYouPet(player, ((LivingEntity) entity).getCustomName());
	}

	/**
	 * Brings the pet to the player when it is in another world or more than 10 blocks away.
	 */
	public static void teleportPet(Player player) {
		for (Entity entity : petEntities(getPetName(player))) {
			if (entity.getWorld() != player.getWorld() || entity.getLocation().distance(player.getLocation()) > 10) {
				entity.teleport(player.getLocation());
				player.sendMessage(petMSG.prefix().replace("&", "§") + petMSG.teleportPet().replace("&", "§"));
			}
		}
	}

	public static void removePotionEffect(Player player) {
		player.removePotionEffect(PotionEffectType.SPEED);
		player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
		player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
	}

	/**
	 * Plays the effect count times at the player's location.
	 */
	public static void spamParticle(Player player, int count, Effect effect) {
		for (int i = 0; i < count; i++) {
			player.getWorld().playEffect(player.getLocation(), effect, 0);
		}
	}
}
