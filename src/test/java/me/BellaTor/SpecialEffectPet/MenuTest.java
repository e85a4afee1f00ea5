/*
 * Drives the /pet command, the start menu, the pet shop and the shop signs on one server started
 * before all tests, checking open menus, messages, balances and the pet fields in config.dat. Each
 * test joins players under names of its own, so their config sections never overlap.
 */
package me.BellaTor.SpecialEffectPet;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import me.BellaTor.SpecialEffectPet.petInventory.buyPetInventory;
import me.BellaTor.SpecialEffectPet.petManager.pet;

import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 2, 3 and 16: the /pet command, buying a pet and the shop signs. */
class MenuTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		// Vault is present, no config.dat is written first, and no player is online when the
		// plug-in loads.
		start(true, null);
	}

	@Test
	void petOpensTheStartMenuAndHelpListsTheCommands() {
		Player player = join("Menu", 0);
		run(player, "/pet");
		assertEquals("§aScegli cosa vuoi fare", player.getOpenInventory().getName());
		assertEquals(9, player.getOpenInventory().getSize());
		assertEquals("§aCambia nome al tuo pet", player.getOpenInventory().getItem(4).getItemMeta().getDisplayName());
		assertEquals("§aMostra la vita del tuo pet", player.getOpenInventory().getItem(5).getItemMeta().getDisplayName());

		run(player, "/pet help");
		assertTrue(player.getMessages().contains("§d§l/pet here §7§m§l-§r§7§l» §e§lChiama il tuo pet"));
	}

	@Test
	void petRefusesTheConsoleTheUnpermittedAndUnknownWords() {
		server.command(server.getConsole(), "/pet");
		assertTrue(server.getConsole().getMessages().contains("§cNon puoi fare questo comando dalla console"));

		Player player = join("Denied", 0);
		// With the permission set to false the player gets noPerm and no menu; turning op on then
		// lets the same command through.
		player.setPermission("SpecialEffectPet.pet", false);
		run(player, "/pet");
		assertTrue(player.getMessages().contains(msg("noPerm")));
		assertNull(player.getOpenInventory());
		player.setOp(true);
		run(player, "/pet");
		assertNotNull(player.getOpenInventory(), "an operator passes without the permission");

		// An unknown single word answers with the help hint, while three words give two hint lines
		// and then the plugin.yml usage as the last message.
		run(player, "/pet fly");
		assertTrue(player.getMessages().contains("§c/pet help"));
		run(player, "/pet a b c");
		assertTrue(player.getMessages().contains(" §bProva a fare il comando /pet help"));
		assertTrue(player.getMessages().contains(
				" §dSe hai provato a cambiare nome al tuo pet ricorda che deve essere scritto tutto attaccato"));
		assertEquals("/pet [help|here|away|potion|name <nome>]", last(player), "the usage of plugin.yml");
	}

	@Test
	void buyingAPigChargesAndStoresIt() {
		// Starting at 10000 and ending at 8000 means the pig in shop slot 0 costs 2000.
		Player player = join("Buyer", 10000);
		run(player, "/pet");
		server.click(player, 8);
		assertEquals("§aCompra un pet", player.getOpenInventory().getName());
		server.click(player, 0);

		assertEquals(8000, balance(player));
		// A new pet starts at level 0, with name and LastName made from its owner, 20 health, and
		// stored as away.
		assertEquals(0, stored(player, "level"));
		assertEquals("&aPet di: &7Buyer", stored(player, "name"));
		assertEquals("&aPet di: &7Buyer", stored(player, "LastName"));
		assertEquals("Buyer", stored(player, "owner"));
		assertEquals(20, stored(player, "health"));
		assertEquals(true, stored(player, "away"));
		assertEquals(msg("newPet"), last(player));
		assertNull(player.getOpenInventory());

		run(player, "/pet");
		server.click(player, 8);
		// A second egg, slot 2, is refused because the player already owns a pet; no money moves
		// and the type stays pig.
		server.click(player, 2);
		assertEquals(msg("playerAlreadyHasPet"), last(player));
		assertEquals(8000, balance(player));
		// == holds because getPetType returns the literal keys of pet.types.
		assertTrue(pet.getPetType(player) == "pig", "still the pig, and comparable with ==");
	}

	@Test
	void eachEggGivesItsType() {
		// The shop's slot order is pig, pollo, cow, bat, ocelot, sf, zombie, so slots 1 and 2
		// differ from the pig, cow, pollo order of pet.types.
		String[] types = new String[7];
		for (int slot = 0; slot < 7; slot++) {
			Player player = owner("Egg" + slot, slot);
			types[slot] = pet.getPetType(player);
		}
		assertArrayEquals(new String[] {"pig", "pollo", "cow", "bat", "ocelot", "sf", "zombie"}, types);
	}

	@Test
	void buyingWithoutMoneyWritesNothingAndTheBackBookStays() {
		// 1999 is one short of the 2000 the pig costs, so the purchase fails and no section is
		// written.
		Player player = join("Poor", 1999);
		run(player, "/pet");
		server.click(player, 8);
		server.click(player, 0);
		assertEquals(msg("transationFailed"), last(player));
		assertEquals(1999, balance(player));
		assertNull(pet.getPetType(player));

		run(player, "/pet");
		server.click(player, 8);
		// Slot 8 of the shop is the back book, returning to the start menu.
		server.click(player, 8);
		assertEquals("§aScegli cosa vuoi fare", player.getOpenInventory().getName());
		// The shop is one static inventory read through its class, so both items must still be in
		// it after the clicks.
		assertNotNull(buyPetInventory.buyPetInventory.getItem(8),
				"the back book stays in the shop");
		assertNotNull(buyPetInventory.buyPetInventory.getItem(0),
				"the egg stays in the shop");
	}

	@Test
	void shopSignsAreWrittenAndOpenTheirMenu() {
		Player player = join("Signer", 0);
		player.setOp(true);
		// The first line matches without regard to case: "[SEP]" here and "[sep]" below both work
		// for an operator.
		String[] potion = server.placeSign(player, 1, 64, 1, "[SEP]", "potion").getLines();
		assertEquals(Arrays.asList("§9[§bPet§9]§r", "§ePotion"), Arrays.asList(potion).subList(0, 2));
		assertEquals(msg("successfullyCreatedSign"), last(player));
		server.rightClick(player, 1, 64, 1);
		assertEquals("§cCompra una pozione", player.getOpenInventory().getName());

		assertEquals("§dHealth", server.placeSign(player, 2, 64, 1, "[sep]", "health").getLine(1));
		server.rightClick(player, 2, 64, 1);
		assertEquals("§cCompra la vita al tuo pet", player.getOpenInventory().getName());

		assertEquals("§aBuy", server.placeSign(player, 3, 64, 1, "[sep]", "buy").getLine(1));
		server.rightClick(player, 3, 64, 1);
		assertEquals("§aCompra un pet", player.getOpenInventory().getName());
	}

	@Test
	void aWrongSignIsMarkedAndANonOpSignStaysAsTyped() {
		Player op = join("SignOp", 0);
		op.setOp(true);
		// An unknown kind keeps its word, gets §cError as the third line and sends wrongSign.
		assertArrayEquals(new String[] {"§9[§bPet§9]§r", "§afly", "§cError", ""},
				server.placeSign(op, 4, 64, 1, "[sep]", "fly").getLines());
		assertEquals(msg("wrongSign"), last(op));

		Player player = join("SignUser", 0);
		// A non-operator's sign keeps the typed text, sends no message and opens nothing when
		// right-clicked.
		assertArrayEquals(new String[] {"[sep]", "potion", "", ""}, server.placeSign(player, 5, 64, 1, "[sep]", "potion").getLines());
		assertTrue(player.getMessages().isEmpty());
		server.rightClick(player, 5, 64, 1);
		assertNull(player.getOpenInventory());
	}
}
