// Stand-in (stubs/), not the real Bukkit API: what plugin.yml says of a plug-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream pluginYml) {
		yaml = new Yaml().load(new InputStreamReader(pluginYml, StandardCharsets.UTF_8));
	}

	public PluginDescriptionFile(String name, String version) {
		yaml = new HashMap<String, Object>();
		yaml.put("name", name);
		yaml.put("version", version);
	}

	public String getName() {
		return String.valueOf(yaml.get("name"));
	}

	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}

	public String getMain() {
		return String.valueOf(yaml.get("main"));
	}

	/** Each command's name with its description and usage. */
	public Map<String, Map<String, Object>> getCommands() {
		return section("commands");
	}

	/** Each permission's node with its default. */
	public Map<String, Map<String, Object>> getPermissions() {
		return section("permissions");
	}

	@SuppressWarnings("unchecked")
	private Map<String, Map<String, Object>> section(String key) {
		Object value = yaml.get(key);
		return value instanceof Map ? (Map<String, Map<String, Object>>) value : Collections.<String, Map<String, Object>>emptyMap();
	}
}
