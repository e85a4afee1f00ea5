/*
 * Buys potions and health through the shop menus on one shared server and checks the money
 * charged, the stored levels, health and potion levels, the respawned pet's tag and type, and the
 * owner's effects. It also checks refusals and that shop items stay put.
 */
package me.BellaTor.SpecialEffectPet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import me.BellaTor.SpecialEffectPet.petInventory.starterInventory.chooseAction;

import org.bukkit.entity.Bat;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 7, 8, 9 and 12: the potion shop, the potion effects, the health shop and the one-pet rule. */
class ShopTest extends ServerTest {

	@BeforeAll
	static void startServer() throws Exception {
		start(true, null);
	}

	/**
	 * Opens the potion menu by command, then clicks the potion's slot.
	 */
	static void buyPotion(Player player, int slot) {
		run(player, "/pet potion");
		server.click(player, slot);
	}

	/**
	 * Maps each active effect to its amplifier, where 0 is the first level.
	 */
	static Map<PotionEffectType, Integer> effects(Player player) {
		Map<PotionEffectType, Integer> amplifiers = new HashMap<PotionEffectType, Integer>();
		for (PotionEffect effect : player.getActivePotionEffects()) {
			amplifiers.put(effect.getType(), effect.getAmplifier());
		}
		return amplifiers;
	}

	@Test
	void eachPotionChargesThePriceItShowsAndRaisesThePetLevel() {
		Player player = withPet("Potions");
		// Slots 10, 11 and 12 hold speed, strength and resistance; clicking a slot again buys its
		// next level.
		int[] slots = {10, 10, 10, 11, 11, 12, 12};
		String[] settings = {"speedLevel1Cost", "speedLevel2Cost", "speedLevel3Cost", "strengthLevel1Cost",
				"strengthLevel2Cost", "resLevel1Cost", "resLevel2Cost"};
		int[] levelsShown = {1, 2, 3, 1, 2, 1, 2};
		// The level rises by these, for a running total of 2, 5, 9, 12, 18, 22 and 27.
		int[] levelsAdded = {2, 3, 4, 3, 6, 4, 5};
		int level = 0;
		for (int i = 0; i < slots.length; i++) {
			int cost = Main.getSettings().getInt(settings[i]);
			double before = balance(player);
			run(player, "/pet potion");
			// Before each buy the lore names the next level and its cost from the settings.
			assertEquals("[§e§oLivello: " + levelsShown[i] + ", §e§oCosto: " + cost + "]", lore(player, slots[i]), settings[i] + " shown");
			server.click(player, slots[i]);
			assertEquals(cost, before - balance(player), settings[i] + " charged");
			level += levelsAdded[i];
			assertEquals(level, stored(player, "level"));
			// Each buy replaces the pet, so there is still one, tagged with the new level.
			assertEquals(1, pets(player).size(), settings[i] + " replaces the pet");
			assertEquals("§aPet di: §7Potions §9Livello: §c" + level, pets(player).get(0).getCustomName());
		}
		assertEquals(3, stored(player, "potion.speed"));
		assertEquals(2, stored(player, "potion.strength"));
		assertEquals(2, stored(player, "potion.res"));

		double before = balance(player);
		run(player, "/pet potion");
		// At the top levels of 3, 2 and 2, another player opens the menu too; the first player's
		// menu still marks speed at the top, and a click only answers potionMaxLevel without
		// charging.
		run(withPet("Browser"), "/pet potion");
		assertEquals("§9Possiedi questa pozione al livello massimo", player.getOpenInventory().getItem(10).getItemMeta().getDisplayName());
		server.click(player, 10);
		assertEquals(msg("potionMaxLevel"), last(player));
		assertEquals(before, balance(player));
	}

	@Test
	void theShopRefusesWithoutAPetOutOrMoneyAndKeepsItsItems() {
		Player player = owner("Shopper", 0);
		buyPotion(player, 10);
		assertEquals(msg("mustHavePet"), last(player));
		assertNull(stored(player, "potion.speed"));

		run(player, "/pet here");
		// Emptying the balance makes the strength buy fail with nothing stored.
		server.getEconomy().withdrawPlayer(player, balance(player));
		buyPotion(player, 11);
		assertEquals(msg("transationFailed"), last(player));
		assertNull(stored(player, "potion.strength"));

		// Slot 0 is a glass pane that stays after a click, and slot 16 returns to the start menu
		// while staying in the shop.
		buyPotion(player, 0);
		Inventory shop = player.getOpenInventory();
		assertNotNull(shop.getItem(0), "the glass pane stays");
		server.click(player, 16);
		assertEquals("§aScegli cosa vuoi fare", player.getOpenInventory().getName());
		assertNotNull(shop.getItem(16));
	}

	@Test
	void otherTypesRespawnAsThemselves() {
		// Slot 3 buys a bat; speed 1 and 2 and resistance 1 and 2 add 2 + 3 + 4 + 5 = 14 levels,
		// and the respawned pet is still a bat.
		Player player = owner("Batman", 3);
		run(player, "/pet here");
		for (int slot : new int[] {10, 10, 12, 12}) {
			buyPotion(player, slot);
		}
		server.advance(1);
		assertEquals(1, pets(player).size());
		LivingEntity bat = pets(player).get(0);
		assertTrue(bat instanceof Bat, bat.getClass().getSimpleName());
		assertEquals("§aPet di: §7Batman §9Livello: §c14", bat.getCustomName());
	}

	@Test
	void onlyOnePetStaysNearItsOwner() {
		Player player = withPet("Lonely");
		// A second pig with the same tag stands by the owner; after one tick only one remains.
		server.getWorld().spawn(player.getLocation(), Pig.class).setCustomName("§aPet di: §7Lonely §9Livello: §c0");
		assertEquals(2, pets(player).size());
		server.advance(1);
		assertEquals(1, pets(player).size());
	}

	@Test
	void theOwnerGetsTheBoughtEffectsWhileThePetIsOut() {
		Player player = withPet("Buffed");
		server.advance(1);
		assertTrue(effects(player).isEmpty(), "none bought");
		buyPotion(player, 10);
		buyPotion(player, 10);
		buyPotion(player, 11);
		server.advance(1);
		Map<PotionEffectType, Integer> expected = new HashMap<PotionEffectType, Integer>();
		// Speed bought twice is level 2, amplifier 1; strength bought once is amplifier 0; no
		// resistance was bought.
		expected.put(PotionEffectType.SPEED, 1);
		expected.put(PotionEffectType.INCREASE_DAMAGE, 0);
		assertEquals(expected, effects(player));

		run(player, "/pet away");
		server.advance(1);
		assertTrue(effects(player).isEmpty());
	}

	@Test
	void buyingHealthAddsTwentyHealthAndTwoLevels() {
		Player player = withPet("Healthy");
		run(player, "/pet");
		server.click(player, 3);
		assertEquals("§cCompra la vita al tuo pet", player.getOpenInventory().getName());
		// 20 health shows as 10 hearts, and one more step of health costs 10000.
		assertEquals("§aVita attuale del pet: §c10 §acuori", player.getOpenInventory().getItem(10).getItemMeta().getDisplayName());
		assertEquals("§6Costo per vita aggiuntiva al pet: §c$10000", player.getOpenInventory().getItem(16).getItemMeta().getDisplayName());
		assertNotNull(chooseAction.startInventory.getItem(3), "the apple stays in the start menu");

		double before = balance(player);
		server.click(player, 16);
		assertEquals(10000, before - balance(player));
		// Buying adds 20 health and 2 levels, and the pet respawns with 40 max health.
		assertEquals(40, stored(player, "health"));
		assertEquals(2, stored(player, "level"));
		assertEquals(msg("buyHealth").replace("<vita>", "20"), last(player));
		LivingEntity pig = pets(player).get(0);
		assertEquals("§aPet di: §7Healthy §9Livello: §c2", pig.getCustomName());
		assertEquals(40, pig.getMaxHealth());
	}

	@Test
	void theHealthShopRefusesNoPetAwayPetsPoorOwnersAndTheTop() {
		// Without a pet the health item answers noPet; with the pet away it answers isAway.
		Player nobody = join("NoPetHealth", 0);
		run(nobody, "/pet");
		server.click(nobody, 3);
		assertEquals(msg("noPet"), last(nobody));

		Player player = owner("TopHealth", 0);
		run(player, "/pet");
		server.click(player, 3);
		assertEquals(msg("isAway"), last(player));

		run(player, "/pet here");
		server.getEconomy().depositPlayer(player.getName(), 1000000);
		// Fourteen buys, at 20, 40 up to 280, add 20 each, taking health from 20 to 20 + 14 * 20 =
		// 300.
		for (int health = 20; health <= 280; health += 20) {
			run(player, "/pet");
			server.click(player, 3);
			server.click(player, 16);
		}
		assertEquals(300, stored(player, "health"));
		Player poor = withPet("PoorHealth");
		server.getEconomy().withdrawPlayer(poor, balance(poor));
		run(player, "/pet");
		server.click(player, 3);
		run(poor, "/pet");
		server.click(poor, 3);
		// At 300 the cost line reads the top level, and a click answers maxHealth with health
		// unchanged.
		assertEquals("§6Costo per vita aggiuntiva al pet: §cLivello massimo", player.getOpenInventory().getItem(16).getItemMeta().getDisplayName());
		server.click(player, 16);
		assertEquals(msg("maxHealth"), last(player));
		assertEquals(300, stored(player, "health"));

		// Slot 13 leads back to the start menu; the poor player's buy then fails and health stays
		// at 20.
		server.click(poor, 13);
		assertEquals("§aScegli cosa vuoi fare", poor.getOpenInventory().getName());
		server.click(poor, 3);
		server.click(poor, 16);
		assertEquals(msg("transationFailed"), last(poor));
		assertEquals(20, stored(poor, "health"));
	}
}
