// Stand-in (stubs/), not the real Bukkit API: the plug-ins' repeating and one-off tasks, run on
// the server's ticks (20 a second).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int lastId;

	private static class Task {
		final int id;
		final JavaPlugin plugin;
		final Runnable runnable;
		final long period;
		long nextRun;

		Task(int id, JavaPlugin plugin, Runnable runnable, long nextRun, long period) {
			this.id = id;
			this.plugin = plugin;
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}

	/** First run after delay ticks (on the next tick for 0), then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(++lastId, plugin, task, currentTick + Math.max(delay, 1), Math.max(period, 1)));
		return lastId;
	}

	/** Runs once, on the next tick. */
	public void runTask(JavaPlugin plugin, Runnable task) {
		tasks.add(new Task(++lastId, plugin, task, currentTick + 1, 0));
	}

	public void cancelTasks(JavaPlugin plugin) {
		for (Iterator<Task> it = tasks.iterator(); it.hasNext();) {
			if (it.next().plugin == plugin) {
				it.remove();
			}
		}
	}

	/** One server tick: each task that is due runs. */
	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<Task>(tasks)) {
			if (tasks.contains(task) && task.nextRun <= currentTick) {
				task.nextRun += task.period;
				if (task.period == 0) {
					tasks.remove(task);
				}
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					task.plugin.getLogger().log(Level.WARNING, "Task #" + task.id + " for " + task.plugin.getName()
							+ " generated an exception", e);
				}
			}
		}
	}
}
