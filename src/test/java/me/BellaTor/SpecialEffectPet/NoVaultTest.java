package me.BellaTor.SpecialEffectPet;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Job 1's error path: no Vault on the server. */
class NoVaultTest extends ServerTest {

	@Test
	void withoutVaultThePluginLogsAndDisablesItself() throws Exception {
		start(false, null);
		assertTrue(server.getLog().contains(
				"[SEVERE] [SpecialEffectPet] [SpecialEffectPet] - Disabled due to no Vault dependency found!"));
		assertFalse(Main.plugin.isEnabled());
	}
}
