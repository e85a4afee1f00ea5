// Stand-in (stubs/), not the real Bukkit API: a plug-in's command and its executor.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
	private final JavaPlugin plugin;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, JavaPlugin plugin) {
		super(name, usage);
		this.plugin = plugin;
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor; when it returns false, the sender gets the usage line of plugin.yml. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (plugin.isEnabled() && executor != null && executor.onCommand(sender, this, label, args)) {
			return true;
		}
		sender.sendMessage(getUsage().replace("<command>", label));
		return false;
	}
}
