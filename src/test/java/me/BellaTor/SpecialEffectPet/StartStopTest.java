package me.BellaTor.SpecialEffectPet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Jobs 1 and 17: the plug-in enabled with players online, then disabled. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartStopTest extends ServerTest {
	static Player ann, bob;

	@BeforeAll
	static void startWithTwoPetOwnersOnline() throws Exception {
		// Ann's pig is stored with away true, and Bob's cow with away false and potion state true;
		// the first test expects only Ann to get the enablePet message.
		start(true, "pet:\n  pig:\n    Ann: {level: 0, name: Lilla, LastName: Lilla, owner: Ann, health: 20, away: true}\n"
				+ "  cow:\n    Bob: {level: 3, name: Bruno, LastName: Bruno, owner: Bob, health: 20, away: false, boolean: true,"
				+ " potion: {state: true, speed: 1}}\n", "Ann", "Bob");
		ann = server.getPlayer("Ann");
		bob = server.getPlayer("Bob");
	}

	@Test
	@Order(1)
	void enableCopiesTheFilesOnceRegistersEverythingAndStartsTheTasks() {
		File folder = Main.plugin.getDataFolder();
		assertTrue(new File(folder, "message.yml").exists() && new File(folder, "settings.yml").exists());
		assertEquals("Lilla", Main.getConfiguration().getString("pet.pig.Ann.name"), "the existing config.dat is kept");
		assertEquals(msg("enablePet"), last(ann), "a bought pet that is not active");
		assertFalse(bob.getMessages().contains(msg("enablePet")), "Bob's pet is active");
		assertSame(server.getEconomy(), Main.econ);

		run(ann, "/pet");
		assertEquals("§aScegli cosa vuoi fare", ann.getOpenInventory().getName());
		// One second is 20 scheduler ticks, after which the effects task has given Bob an effect
		// of amplifier 0.
		server.advance(1);
		assertEquals(0, bob.getActivePotionEffects().iterator().next().getAmplifier(), "the effects task runs");
	}

	@Test
	@Order(2)
	void disableRemovesActivePetsAndTheirEffects() {
		run(bob, "/pet here");
		server.advance(1);
		assertEquals(1, pets(bob).size());
		assertFalse(bob.getActivePotionEffects().isEmpty());

		// Stopping disables plug-ins in reverse load order, so this plug-in is disabled before
		// Vault.
		server.stop();
		assertTrue(pets(bob).isEmpty());
		assertTrue(bob.getActivePotionEffects().isEmpty());
		assertEquals(false, stored(bob, "potion.state"));
		assertEquals(msg("removeAllPet"), last(bob));
		assertEquals(msg("pluginDisable"), last(ann));
	}
}
