// Stand-in (stubs/), not the real Bukkit API: a player or the console giving a command.
package org.bukkit.command;

public interface CommandSender {
	String getName();

	void sendMessage(String message);

	boolean hasPermission(String node);

	boolean isOp();
}
