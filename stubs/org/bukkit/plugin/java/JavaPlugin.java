// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

	private final PluginDescriptionFile description = new PluginDescriptionFile();
	private final File configFile = new File("plugins/" + description.getName(), "config.yml");
	private final Map<String, Command> commands = new HashMap<>();
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		// Bukkit gives null for commands absent from plugin.yml; here any name gets a Command.
		return commands.computeIfAbsent(name, n -> new Command());
	}

	public FileConfiguration getConfig() {
		if(config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if(!configFile.exists()) {
				Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
			}
		}catch(IOException e) {
			e.printStackTrace();
		}
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		}catch(IOException e) {
			e.printStackTrace();
		}
	}

	public void reloadConfig() {
		try {
			// A missing file fails here instead of loading as empty, and the previous config
			// stays.
			config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), configFile);
		}catch(IOException e) {
			e.printStackTrace();
		}
	}
}
