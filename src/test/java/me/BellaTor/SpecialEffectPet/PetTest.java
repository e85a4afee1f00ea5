/*
 * Exercises a pet's life through commands, menu clicks, chat, hits, falls and ticks on one shared
 * server: calling and sending away, renaming, showing health, following, protection from owner,
 * falls and targeting, death with a timed respawn, and removal on quit. Pets are found by their
 * stored name tag.
 */
package me.BellaTor.SpecialEffectPet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.chooseAction;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 4, 5, 6 and 10 to 15: the pet called, sent away, renamed, following, safe, dying, leaving. */
class PetTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		start(true, null);
	}

	@Test
	void callingSpawnsThePetWithItsTagAndHealth() {
		// owner buys the pig from shop slot 0 and leaves it away, so /pet here is what spawns it.
		Player player = owner("Caller", 0);
		run(player, "/pet here");
		List<LivingEntity> pets = pets(player);
		assertEquals(1, pets.size());
		LivingEntity pig = pets.get(0);
		assertTrue(pig instanceof Pig);
		// The tag is the stored name with & turned into §, then the level text and level 0.
		assertEquals("§aPet di: §7Caller §9Livello: §c0", pig.getCustomName());
		assertTrue(pig.isCustomNameVisible());
		assertEquals(20, pig.getHealth());
		assertEquals(player.getLocation(), pig.getLocation());
		assertEquals(false, stored(player, "away"));
		assertEquals(true, stored(player, "boolean"));
		assertEquals(true, stored(player, "potion.state"));
		assertEquals(msg("refreshPet"), last(player));

		Player nobody = join("NoPetCaller", 0);
		run(nobody, "/pet here");
		assertTrue(nobody.getMessages().contains(msg("noPet")));
	}

	@Test
	void theMenuCallsAndSendsAwayToo() {
		Player player = owner("MenuCaller", 0);
		run(player, "/pet");
		// Slot 0 of the start menu calls the pet and slot 1 sends it away; the slot 0 item is
		// still in the shared menu afterwards.
		server.click(player, 0);
		assertEquals(1, pets(player).size());
		run(player, "/pet");
		server.click(player, 1);
		assertTrue(pets(player).isEmpty());
		assertEquals(msg("sendAway"), last(player));
		assertNotNull(chooseAction.startInventory.getItem(0));
	}

	@Test
	void sendingAwayRemovesThePetAndItsEffects() {
		Player player = withPet("Sender");
		server.advance(1);
		run(player, "/pet away");
		assertTrue(pets(player).isEmpty());
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertEquals(true, stored(player, "away"));
		assertEquals(false, stored(player, "boolean"));
		assertEquals(false, stored(player, "potion.state"));
		assertEquals(msg("sendAway"), last(player));

		// A second away answers isAway, and a player with no pet gets noPet.
		run(player, "/pet away");
		assertTrue(player.getMessages().contains(msg("isAway")));
		Player nobody = join("NoPetSender", 0);
		run(nobody, "/pet away");
		assertEquals(msg("noPet"), last(nobody));
	}

	@Test
	void renamingByCommandThenByChatRespawnsUnderTheNewName() {
		Player player = withPet("Namer");
		run(player, "/pet name Fido");
		// The old name moves to LastName, and the pet respawns tagged Fido at level 0.
		assertEquals("&aPet di: &7Namer", stored(player, "LastName"));
		assertEquals("Fido", stored(player, "name"));
		assertTrue(player.getMessages().contains(msg("updatePetName").replace("<name>", "Fido")));
		assertEquals("Fido §9Livello: §c0", pets(player).get(0).getCustomName());

		run(player, "/pet");
		server.click(player, 4);
		assertEquals(msg("changeName"), last(player));
		// Slot 4 arms the chat rename; the next chat line becomes the name instead of being sent,
		// and it takes effect a tick later.
		assertFalse(server.chat(player, "&cRex"), "the name is not broadcast");
		server.advance(1);
		assertEquals("Fido", stored(player, "LastName"));
		assertEquals("&cRex", stored(player, "name"));
		assertTrue(server.getWorld().getEntities().stream()
				.noneMatch(e -> e instanceof Pig && ((Pig) e).getCustomName().startsWith("Fido ")),
				"the Fido pig, tagged with LastName, is gone");
		assertEquals("§cRex §9Livello: §c0", pets(player).get(0).getCustomName());
		// The rename is used up, so the following line is ordinary chat again.
		assertTrue(server.chat(player, "ciao"), "the next line is chat again");
	}

	@Test
	void renamingRefusesLongNamesAndMissingPets() {
		Player player = withPet("BadNamer");
		// A 17-letter name is refused, a missing name gets the usage line, and two words fall to
		// the help hint; the stored name never changes.
		run(player, "/pet name Abcdefghijklmnopq");
		assertTrue(player.getMessages().contains("§c§oIl nome deve contenere meno di 16 caratteri"));
		run(player, "/pet name");
		assertTrue(player.getMessages().contains("§cUso corretto /pet name [name]"));
		run(player, "/pet name Fido Due");
		assertTrue(player.getMessages().contains(" §bProva a fare il comando /pet help"));
		assertEquals("&aPet di: &7BadNamer", stored(player, "name"));

		// An away pet can't be renamed, nor can a pet that was never bought.
		run(player, "/pet away");
		run(player, "/pet name Fido");
		assertTrue(player.getMessages().contains(msg("isAway")));
		Player nobody = join("NoPetNamer", 0);
		run(nobody, "/pet name Fido");
		assertTrue(nobody.getMessages().contains(msg("noPet")));
		assertEquals("&aPet di: &7BadNamer", stored(player, "name"));
	}

	@Test
	void showingHealthListsTheNamedCreaturesNearby() {
		Player player = withPet("Looker");
		Player other = join("Hitter", 0);
		server.move(other, player.getLocation().getX() + 50, 64, 0);
		run(player, "/pet");
		server.click(player, 5);
		assertEquals(msg("petHealth") + " §610.0 §9cuori", last(player));
		assertNotNull(chooseAction.startInventory.getItem(5), "the item stays in the start menu");

		// 18 damage leaves 20 - 18 = 2 health, shown as 1.0 in the singular form.
		server.hit(other, pets(player).get(0).getEntityId(), 18);
		server.click(player, 5);
		assertEquals(msg("petHealth") + "§9un §61.0 §9cuore", last(player));

		Player nobody = join("NoPetLooker", 0);
		run(nobody, "/pet");
		server.click(nobody, 5);
		// Without a pet the health item sends nothing and stays in the menu.
		assertTrue(nobody.getMessages().isEmpty());
		assertNotNull(chooseAction.startInventory.getItem(5));
	}

	@Test
	void thePetFollowsItsOwner() {
		Player player = withPet("Walker");
		// Moving 20 blocks along z passes the 10-block limit of teleportPet, so after a tick the
		// pet stands at its owner and teleportPet is sent.
		server.move(player, player.getLocation().getX(), 64, 20);
		server.advance(1);
		assertEquals(player.getLocation(), pets(player).get(0).getLocation());
		assertEquals(msg("teleportPet"), last(player));

		run(player, "/pet away");
		server.move(player, player.getLocation().getX(), 64, 40);
		server.advance(1);
		assertEquals(msg("sendAway"), last(player));
	}

	@Test
	void theOwnerCannotHurtItsPetNorDoFallsAndItTargetsNoPlayer() {
		// Slot 6 buys a zombie; the owner's 5-damage hit and a 5-point fall leave its 20 health
		// whole, and its target event comes back cancelled.
		Player player = owner("Guard", 6);
		run(player, "/pet here");
		LivingEntity guarded = pets(player).get(0);
		assertTrue(guarded instanceof Zombie);
		server.hit(player, guarded.getEntityId(), 5);
		assertEquals(20, guarded.getHealth());
		assertEquals(msg("hitYourPet"), last(player));
		server.fall(guarded.getEntityId(), 5);
		assertEquals(20, guarded.getHealth());
		assertFalse(server.target(guarded.getEntityId(), player));

		// A plain zombie is the control: its targeting passes, the fall takes 20 to 15 and the
		// owner's hit 15 to 10.
		Zombie zombie = server.getWorld().spawn(player.getLocation(), Zombie.class);
		assertTrue(server.target(zombie.getEntityId(), player));
		server.fall(zombie.getEntityId(), 5);
		assertEquals(15, zombie.getHealth());
		server.hit(player, zombie.getEntityId(), 5);
		assertEquals(10, zombie.getHealth());
	}

	@Test
	void aDeadPetRespawnsAfterItsLevelTimesSeven() {
		// Slot 4 buys an ocelot; the speed potion in slot 10 adds 2 levels, so the respawn wait is
		// 2 * 7 = 14.
		Player player = owner("Mortal", 4);
		run(player, "/pet here");
		run(player, "/pet potion");
		server.click(player, 10);
		Player other = join("Killer", 0);
		server.advance(1);
		assertFalse(player.getActivePotionEffects().isEmpty());
		// Output is cleared so only the sounds and effects of the kill are counted.
		output.clear();
		server.hit(other, pets(player).get(0).getEntityId(), 40);

		assertTrue(pets(player).isEmpty());
		assertEquals(msg("deathPet").replace("<time>", "14"), last(player));
		assertEquals(false, stored(player, "boolean"));
		assertEquals(false, stored(player, "potion.state"));
		assertTrue(player.getActivePotionEffects().isEmpty());
		assertTrue(output.contains("[Mortal] sound BLAZE_DEATH at " + player.getLocation()));
		assertEquals(60, output.stream().filter(line -> line.equals("effect MOBSPAWNER_FLAMES at " + player.getLocation())).count());

		run(player, "/pet here");
		assertEquals(msg("petIsNotRespawnYet").replace("<time>", "14"), last(player));
		// Twelve more clock steps bring no respawn message, one more brings it, and /pet here then
		// spawns the pet.
		server.advance(12);
		assertFalse(player.getMessages().contains(msg("respawnedPet")));
		server.advance(1);
		assertEquals(msg("respawnedPet"), last(player));
		run(player, "/pet here");
		assertEquals(1, pets(player).size());
	}

	@Test
	void leavingRemovesThePet() {
		Player player = withPet("Leaver");
		// Quitting removes the pet; a player without one quits without any SEVERE log line.
		server.quit(player);
		assertTrue(pets(player).isEmpty());
		Player nobody = join("NoPetLeaver", 0);
		server.quit(nobody);
		assertNull(server.getPlayer("NoPetLeaver"));
		assertFalse(server.getLog().stream().anyMatch(line -> line.contains("SEVERE")));
	}
}
