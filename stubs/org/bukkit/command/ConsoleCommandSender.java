// Stand-in (stubs/), not the real Bukkit API: the server console as a command sender.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class ConsoleCommandSender implements CommandSender {
	private final List<String> messages = new ArrayList<String>();

	public String getName() {
		return "CONSOLE";
	}

	public void sendMessage(String message) {
		messages.add(message);
		Bukkit.getServer().print("[console] " + message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public boolean hasPermission(String node) {
		return true;
	}

	public boolean isOp() {
		return true;
	}
}
