// Stand-in (stubs/), not the real Bukkit API: the one world of the stand-in server, its entities and
// its blocks, all in memory.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	private final Thread mainThread = Thread.currentThread();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	/** A copy, so a caller may remove entities while it walks the list. */
	public List<Entity> getEntities() {
		return new ArrayList<Entity>(entities);
	}

	public <T extends Entity> T spawn(Location location, Class<T> type) {
		try {
			T entity = type.newInstance();
			addEntity(entity, location);
			return entity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("cannot spawn " + type, e);
		}
	}

	/** Like a real server, refuses entities added off the main thread. */
	public void addEntity(Entity entity, Location location) {
		if (Thread.currentThread() != mainThread) {
			throw new IllegalStateException("Asynchronous entity add!");
		}
		entity.teleport(location);
		entities.add(entity);
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	public Block getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new Block());
		}
		return blocks.get(key);
	}

	public void playEffect(Location location, Effect effect, int data) {
		Bukkit.getServer().print("effect " + effect + " at " + location);
	}
}
