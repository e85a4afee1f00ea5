/*
 * Each test starts a server of its own and checks that the plug-in ends disabled, once without
 * Vault and once when config.dat can't be parsed.
 */
package me.BellaTor.SpecialEffectPet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Job 1's error paths: no Vault on the server; a file that can't be read. */
class NoVaultTest extends ServerTest {

	@Test
	void withoutVaultThePluginLogsAndDisablesItself() throws Exception {
		start(false, null);
		assertTrue(server.getLog().contains(
				"[SEVERE] [SpecialEffectPet] [SpecialEffectPet] - Disabled due to no Vault dependency found!"));
		assertFalse(Main.plugin.isEnabled());
	}

	@Test
	void aBrokenConfigDatDisablesThePluginAndIsKept() throws Exception {
		// The flow mapping is never closed, so this YAML can't be parsed.
		String broken = "pet:\n  pig: {Ann: {level: 0\n";
		start(true, broken);
		assertTrue(server.getLog().stream().anyMatch(line -> line.contains("Impossibile caricare i file del plugin")));
		assertFalse(Main.plugin.isEnabled());
		// The file still holds the broken text, so the failed load left it as it was.
		assertEquals(broken, new String(Files.readAllBytes(Main.config.toPath()), StandardCharsets.UTF_8));
	}
}
