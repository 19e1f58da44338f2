/*
 * Plugin entry point that detects the optional Permissions and PlaceholderAPI plugins, prepares
 * the config, and registers the chat listener and the /chatformat command. The static flags set in
 * onEnable decide which substitutions convert performs, so convert gives full results only after
 * onEnable has run. getInstance lets the listener and command reach the shared config.
 */
package de.sydetra.chatformat;

import de.sydetra.permissions.bukkit.api.BukkitAPI;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatFormat extends JavaPlugin {

	public static boolean Permissions = false;
	public static boolean PlaceHolderAPI = false;
	private static ChatFormat instance;
	
	@Override
	public void onDisable() {
		
	}

	@Override
	public void onEnable() {
		instance = this;
		// softdepend in plugin.yml enables both first, so these checks find them.
		if(Bukkit.getPluginManager().getPlugin("Permissions") != null) {
			Permissions = true;
			System.out.println("[ChatFormat] Hooked into Sam's Permissions.");
		}
		if(Bukkit.getPluginManager().getPlugin("PlaceholderAPI") != null) {
			PlaceHolderAPI = true;
			System.out.println("[ChatFormat] Hooked into PlaceHolderAPI.");
		}
		
		// Writes the bundled config if none exists, then merges any missing default keys into the
		// loaded config and saves it, so older config files gain new keys.
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
		Bukkit.getPluginManager().registerEvents(new ChatListener(), this);
		
		getCommand("chatformat").setExecutor(new ChatFormatCommand());
	}
	
	public static ChatFormat getInstance() {
		return instance;
	}
	
	/**
	 * Fills %prefix%, %suffix% and %rank% from the permissions API when hooked, doubling '%' in
	 * prefix and suffix because the result becomes a chat format string. PlaceholderAPI then
	 * resolves any remaining placeholders; without the permissions hook the text goes to it
	 * unchanged.
	 */
	public static String convert(Player p, String message) {
		String uuid = p.getUniqueId().toString();
		String output = message;
		if(Permissions) {
			if(message.contains("%prefix%")) {
				message = message.replace("%prefix%", BukkitAPI.getPrefix(uuid).replace("%", "%%"));
			}
			if(message.contains("%suffix%")) {
				message = message.replace("%suffix%", BukkitAPI.getSuffix(uuid).replace("%", "%%"));
			}
			if(message.contains("%rank%")) {
				message = message.replaceAll("%rank%", String.valueOf(BukkitAPI.getHighestRank(uuid)));
			}
			output = message;
		}
		if(PlaceHolderAPI) {
			output = PlaceholderAPI.setPlaceholders(p, output);
		}
		return output;
	}
}
