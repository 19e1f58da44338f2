// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	/**
	 * Missing keys give null here, while Bukkit rejects a plugin.yml that lacks name, version or
	 * main.
	 */
	private final Map<String, String> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

	public String getName() {
		return yml.get("name");
	}

	public String getVersion() {
		return yml.get("version");
	}

	public String getMain() {
		return yml.get("main");
	}
}
