// Stand-in (stubs/), not a real Minecraft server: a small server in memory. It registers Vault and
// its economy, loads the plug-in from plugin.yml, keeps the players, one world, the events, the
// scheduler and the services, and offers the players' actions that the console and the tests call.
package org.bukkit;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import standin.MemoryEconomy;

public class Server {
	private final File folder;
	private final World world = new World("world");
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final ServicesManager servicesManager = new ServicesManager();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, String> permissionDefaults = new HashMap<String, String>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Logger logger = Logger.getAnonymousLogger();
	private final List<String> log = new ArrayList<String>();
	private final List<String> chat = new ArrayList<String>();
	private final MemoryEconomy economy;
	private Output output;

	/** Where the server prints what a person at the console would see. */
	public interface Output {
		void print(String line);
	}

	/** The server in the folder; with vault, Vault and its economy are there before any plug-in. */
	public Server(File folder, boolean vault) {
		this.folder = folder;
		Bukkit.setServer(this);
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				String line = "[" + record.getLevel() + "] "
						+ (record.getLoggerName() == null ? "" : "[" + record.getLoggerName() + "] ") + record.getMessage();
				if (record.getThrown() != null) {
					StringWriter trace = new StringWriter();
					record.getThrown().printStackTrace(new PrintWriter(trace));
					line += "\n" + trace;
				}
				log.add(line);
				print(line);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		if (vault) {
			JavaPlugin vaultPlugin = new JavaPlugin() {
			};
			vaultPlugin.init(this, new PluginDescriptionFile("Vault", "stand-in"), new File(folder, "plugins/Vault"));
			pluginManager.enablePlugin(vaultPlugin);
			economy = new MemoryEconomy();
			servicesManager.register(Economy.class, economy);
		} else {
			economy = null;
		}
	}

	/** Reads plugin.yml from the classpath, creates its main class and enables it. */
	public JavaPlugin load() throws IOException, ReflectiveOperationException {
		PluginDescriptionFile description;
		try (InputStream pluginYml = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new PluginDescriptionFile(pluginYml);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.getName()));
		for (Map.Entry<String, Map<String, Object>> command : description.getCommands().entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), String.valueOf(command.getValue().get("usage")), plugin));
		}
		for (Map.Entry<String, Map<String, Object>> permission : description.getPermissions().entrySet()) {
			permissionDefaults.put(permission.getKey(), String.valueOf(permission.getValue().get("default")));
		}
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public void setOutput(Output output) {
		this.output = output;
	}

	public void print(String line) {
		if (output != null) {
			output.print(line);
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public Logger getLogger() {
		return logger;
	}

	/** Every line logged, by the server and by the plug-ins. */
	public List<String> getLog() {
		return log;
	}

	/** The chat lines that were broadcast. */
	public List<String> getChat() {
		return chat;
	}

	public MemoryEconomy getEconomy() {
		if (economy == null) {
			throw new IllegalStateException("the server runs without Vault");
		}
		return economy;
	}

	public ConsoleCommandSender getConsole() {
		return console;
	}

	public Collection<Player> getOnlinePlayers() {
		return new ArrayList<Player>(players.values());
	}

	public Player getPlayer(String name) {
		for (Player player : players.values()) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	public World getWorld() {
		return world;
	}

	public Entity getEntity(int id) {
		for (Entity entity : world.getEntities()) {
			if (entity.getEntityId() == id) {
				return entity;
			}
		}
		throw new IllegalArgumentException("no entity " + id);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** The default of a permission that plugin.yml declares ("true", "false", "op"), or null. */
	public String getPermissionDefault(String node) {
		return permissionDefaults.get(node);
	}

	// ---------------- the players' actions ----------------

	public Player join(String name) {
		Player player = new Player(name);
		world.addEntity(player, new Location(world, 0, 64, 0));
		players.put(name, player);
		print(name + " joined the game");
		return player;
	}

	/** A command line such as "/pet name Fido"; an unknown command gets the server's answer. */
	public boolean command(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		PluginCommand command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			logger.log(Level.SEVERE, "Unhandled exception executing command '" + line + "' in plugin "
					+ command.getPlugin().getName(), e);
			sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			return false;
		}
	}

	/** A click on a slot of the open menu; unless cancelled, the item is taken out of the slot. */
	public void click(Player player, int slot) {
		Inventory inventory = player.getOpenInventory();
		if (inventory == null) {
			throw new IllegalStateException(player.getName() + " has no menu open");
		}
		InventoryClickEvent event = new InventoryClickEvent(player, inventory, slot);
		pluginManager.callEvent(event);
		if (!event.isCancelled() && inventory.getItem(slot) != null) {
			print("[" + player.getName() + "] took " + inventory.getItem(slot) + " out of " + inventory.getName());
			inventory.setItem(slot, null);
		}
	}

	/** A chat line, broadcast unless cancelled. As on a real server, the event comes off the main thread. */
	public boolean chat(Player player, String message) {
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
		Thread chatThread = new Thread(() -> pluginManager.callEvent(event));
		chatThread.start();
		try {
			chatThread.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (event.isCancelled()) {
			return false;
		}
		chat.add("<" + player.getName() + "> " + message);
		print("<" + player.getName() + "> " + message);
		return true;
	}

	/** A sign placed and written; it keeps the lines as the handlers leave them. */
	public Sign placeSign(Player player, int x, int y, int z, String... lines) {
		String[] four = new String[4];
		for (int i = 0; i < 4; i++) {
			four[i] = i < lines.length ? lines[i] : "";
		}
		Block block = world.getBlockAt(x, y, z);
		SignChangeEvent event = new SignChangeEvent(player, four);
		pluginManager.callEvent(event);
		Sign sign = new Sign(event.getLines());
		block.setState(sign);
		print("sign at " + x + " " + y + " " + z + ": " + Arrays.toString(sign.getLines()));
		return sign;
	}

	public void rightClick(Player player, int x, int y, int z) {
		pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, world.getBlockAt(x, y, z)));
	}

	public void hit(Player player, int entityId, double damage) {
		damage(new EntityDamageByEntityEvent(player, getEntity(entityId), damage));
	}

	public void fall(int entityId, double damage) {
		damage(new EntityDamageEvent(getEntity(entityId), EntityDamageEvent.DamageCause.FALL, damage));
	}

	/** Damage applied unless cancelled; a mob at 0 health dies and is removed. */
	private void damage(EntityDamageEvent event) {
		pluginManager.callEvent(event);
		Entity entity = event.getEntity();
		if (event.isCancelled() || !(entity instanceof Damageable)) {
			print("damage to " + entity.getEntityId() + " cancelled");
			return;
		}
		Damageable damageable = (Damageable) entity;
		damageable.setHealth(Math.max(0, damageable.getHealth() - event.getDamage()));
		print(entity.getEntityId() + " " + event.getCause() + " health " + damageable.getHealth());
		if (damageable.getHealth() == 0 && !(entity instanceof Player)) {
			pluginManager.callEvent(new EntityDeathEvent((LivingEntity) entity));
			entity.remove();
			print(entity.getEntityId() + " died");
		}
	}

	/** A mob choosing a player as its target; true when the plug-ins let it. */
	public boolean target(int entityId, Player target) {
		EntityTargetEvent event = new EntityTargetEvent(getEntity(entityId), target);
		pluginManager.callEvent(event);
		print(entityId + (event.isCancelled() ? " does not target " : " targets ") + target.getName());
		return !event.isCancelled();
	}

	public void move(Player player, double x, double y, double z) {
		player.teleport(new Location(world, x, y, z));
	}

	public void quit(Player player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName());
		player.remove();
		print(player.getName() + " left the game");
	}

	/** Time passing: 20 ticks a second. */
	public void advance(int seconds) {
		for (int tick = 0; tick < seconds * 20; tick++) {
			scheduler.tick();
		}
	}

	/** The server stopping: every plug-in disabled, the last loaded first. */
	public void stop() {
		List<JavaPlugin> loaded = pluginManager.getPlugins();
		Collections.reverse(loaded);
		for (JavaPlugin plugin : loaded) {
			pluginManager.disablePlugin(plugin);
		}
	}
}
