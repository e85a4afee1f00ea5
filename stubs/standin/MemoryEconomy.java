// Stand-in (stubs/): the economy plug-in that Vault would hand on, keeping the game's money in
// memory, a balance per player name, 0 at first.
package standin;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.OfflinePlayer;

public class MemoryEconomy implements Economy {
	private final Map<String, Double> balances = new HashMap<String, Double>();

	public double getBalance(String playerName) {
		Double balance = balances.get(playerName);
		return balance == null ? 0 : balance;
	}

	public EconomyResponse depositPlayer(String playerName, double amount) {
		balances.put(playerName, getBalance(playerName) + amount);
		return new EconomyResponse(true);
	}

	/** Succeeds only when the balance covers the amount. */
	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		if (getBalance(playerName) < amount) {
			return new EconomyResponse(false);
		}
		balances.put(playerName, getBalance(playerName) - amount);
		return new EconomyResponse(true);
	}

	public EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
		return withdrawPlayer(player.getName(), amount);
	}
}
