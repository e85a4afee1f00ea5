package me.BellaTor.SpecialEffectPet;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.BellaTor.SpecialEffectPet.petManager.pet;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/**
 * One stand-in server per test class, the plug-in loaded from plugin.yml as a server loads it.
 * Surefire gives each class its own JVM, since the plug-in keeps its state in static fields.
 */
abstract class ServerTest {
	static Server server;
	static final List<String> output = new ArrayList<String>();
	static int joined;

	/** Writes config.dat first when given, lets the named players join, then loads the plug-in. */
	static void start(boolean vault, String configDat, String... online) throws Exception {
		File folder = Files.createTempDirectory("server").toFile();
		server = new Server(folder, vault);
		server.setOutput(output::add);
		if (configDat != null) {
			File data = new File(folder, "plugins/SpecialEffectPet/config.dat");
			data.getParentFile().mkdirs();
			Files.write(data.toPath(), configDat.getBytes(StandardCharsets.UTF_8));
		}
		for (String name : online) {
			server.join(name);
		}
		server.load();
	}

	/** A new player at a place of its own, far from the others' pets. */
	static Player join(String name, double money) {
		Player player = server.join(name);
		server.move(player, 100 * ++joined, 64, 0);
		server.getEconomy().depositPlayer(name, money);
		return player;
	}

	/** A player who bought the pet of the egg in that slot of the shop; the pet is away. */
	static Player owner(String name, int eggSlot) {
		Player player = join(name, 1000000);
		run(player, "/pet");
		server.click(player, 8);
		server.click(player, eggSlot);
		return player;
	}

	/** A player whose pig is out. */
	static Player withPet(String name) {
		Player player = owner(name, 0);
		run(player, "/pet here");
		return player;
	}

	static void run(Player player, String command) {
		server.command(player, command);
	}

	static String msg(String key) {
		return Main.getMessage().getString(key).replace("&", "§");
	}

	static String last(Player player) {
		return player.getMessages().isEmpty() ? null : player.getMessages().get(player.getMessages().size() - 1);
	}

	static double balance(Player player) {
		return server.getEconomy().getBalance(player.getName());
	}

	/** A field of the player's pet as config.dat holds it on disk. */
	static Object stored(Player player, String field) {
		return YamlConfiguration.loadConfiguration(Main.config)
				.get("pet." + pet.getPetType(player) + "." + player.getName() + "." + field);
	}

	/** The entities whose name tag carries the pet's stored name, at any level. */
	static List<LivingEntity> pets(Player player) {
		String tag = String.valueOf(stored(player, "name")).replace("&", "§") + " §9Livello: §c";
		List<LivingEntity> found = new ArrayList<LivingEntity>();
		for (Entity entity : server.getWorld().getEntities()) {
			if (entity instanceof LivingEntity && ((LivingEntity) entity).getCustomName() != null
					&& ((LivingEntity) entity).getCustomName().startsWith(tag)) {
				found.add((LivingEntity) entity);
			}
		}
		return found;
	}

	static String lore(Player player, int slot) {
		return player.getOpenInventory().getItem(slot).getItemMeta().getLore().toString();
	}
}
