// Stand-in (stubs/): the console of the stand-in server. It loads the plug-in the way a server does,
// then reads one action a line (README lists them) and calls the server's methods for it; it holds
// no game logic. With --no-vault the server starts without Vault.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;

public class Console {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("target/server"), !Arrays.asList(args).contains("--no-vault"));
		server.setOutput(new Server.Output() {
			public void print(String line) {
				System.out.println(line);
			}
		});
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (!line.trim().isEmpty()) {
				System.out.println("> " + line.trim());
				try {
					run(server, line.trim());
				} catch (RuntimeException e) {
					System.out.println("error: cannot do '" + line.trim() + "': " + e);
				}
			}
		}
		server.stop();
	}

	static void run(Server server, String line) {
		String[] w = line.split(" +");
		switch (w[0]) {
		case "join":
			server.join(w[1]);
			return;
		case "op":
			player(server, w[1]).setOp(true);
			return;
		case "money":
			server.getEconomy().depositPlayer(w[1], Double.parseDouble(w[2]));
			System.out.println(w[1] + " has " + server.getEconomy().getBalance(w[1]));
			return;
		case "balance":
			System.out.println(w[1] + " has " + server.getEconomy().getBalance(w[1]));
			return;
		case "console":
			server.command(server.getConsole(), rest(line, 1));
			return;
		case "fall":
			server.fall(Integer.parseInt(w[1]), Double.parseDouble(w[2]));
			return;
		case "target":
			server.target(Integer.parseInt(w[1]), player(server, w[2]));
			return;
		case "wait":
			server.advance(Integer.parseInt(w[1]));
			return;
		case "entities":
			for (Entity entity : server.getWorld().getEntities()) {
				LivingEntity living = (LivingEntity) entity;
				System.out.println(entity.getEntityId() + " " + entity.getClass().getSimpleName() + " "
						+ (entity instanceof Player ? ((Player) entity).getName() : living.getCustomName()) + " at "
						+ entity.getLocation() + " health " + living.getHealth() + "/" + living.getMaxHealth());
			}
			return;
		case "effects":
			for (PotionEffect effect : player(server, w[1]).getActivePotionEffects()) {
				System.out.println(w[1] + ": " + effect);
			}
			return;
		default:
			playerAction(server, player(server, w[0]), w, line);
		}
	}

	static void playerAction(Server server, Player player, String[] w, String line) {
		if (w[1].startsWith("/")) {
			server.command(player, rest(line, 1));
			return;
		}
		switch (w[1]) {
		case "click":
			server.click(player, Integer.parseInt(w[2]));
			return;
		case "chat":
			server.chat(player, rest(line, 2));
			return;
		case "sign":
			server.placeSign(player, Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]),
					rest(line, 5).split("\\|", -1));
			return;
		case "rightclick":
			server.rightClick(player, Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			return;
		case "hit":
			server.hit(player, Integer.parseInt(w[2]), w.length > 3 ? Double.parseDouble(w[3]) : 1);
			return;
		case "move":
			server.move(player, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			return;
		case "quit":
			server.quit(player);
			return;
		default:
			throw new IllegalArgumentException("unknown action " + w[1]);
		}
	}

	static Player player(Server server, String name) {
		Player player = server.getPlayer(name);
		if (player == null) {
			throw new IllegalArgumentException("no player " + name + " online");
		}
		return player;
	}

	/** The text after the first n words. */
	static String rest(String line, int n) {
		String[] parts = line.split(" +", n + 1);
		return parts.length > n ? parts[n] : "";
	}
}
