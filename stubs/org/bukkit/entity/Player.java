// Stand-in (stubs/), not the real Bukkit API: an online player, who keeps the messages it receives,
// its open menu and its potion effects.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends LivingEntity implements OfflinePlayer, CommandSender {
	private final String name;
	private boolean op;
	private final List<String> messages = new ArrayList<String>();
	private final Map<String, Boolean> permissions = new HashMap<String, Boolean>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private Inventory openInventory;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only stores the message and prints it with the player's name, whereas Bukkit sends it to the
	 * client.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().print("[" + name + "] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** Granted or refused by setPermission, else by the node's default in plugin.yml. */
	public boolean hasPermission(String node) {
		if (permissions.containsKey(node)) {
			return permissions.get(node);
		}
		// Any default but "true" or "op", such as "not op", refuses the node here, while Bukkit
		// grants a "not op" node to players who are not ops.
		String fallback = Bukkit.getServer().getPermissionDefault(node);
		return "true".equals(fallback) || ("op".equals(fallback) && op);
	}

	public void setPermission(String node, boolean value) {
		permissions.put(node, value);
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.getServer().print("[" + name + "] menu " + inventory.getName());
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				Bukkit.getServer().print("  " + slot + " " + inventory.getItem(slot));
			}
		}
	}

	public void closeInventory() {
		if (openInventory != null) {
			Bukkit.getServer().print("[" + name + "] menu closed: " + openInventory.getName());
			openInventory = null;
		}
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	/** As on a real server, an effect of a type already present is not replaced. */
	public boolean addPotionEffect(PotionEffect effect) {
		if (effects.containsKey(effect.getType())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<PotionEffect>(effects.values());
	}

	/**
	 * Only prints; volume and pitch are ignored.
	 */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Bukkit.getServer().print("[" + name + "] sound " + sound + " at " + location);
	}
}
