// Stand-in for the Bukkit server: console lines "NAME /command ARGS" or "NAME MESSAGE"; arguments are operators.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static PluginManager pluginManager;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] ops) throws Exception {
		pluginManager = new PluginManager();
		pluginManager.plugins.addAll(List.of("Permissions", "PlaceholderAPI"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(new PluginDescriptionFile().getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] words = in.nextLine().split(" ", 2);
			Player p = new Player(words[0], Arrays.asList(ops).contains(words[0]));
			if(words[1].startsWith("/")) {
				String[] args = words[1].substring(1).split(" ");
				plugin.getCommand(args[0]).execute(p, args[0], Arrays.copyOfRange(args, 1, args.length));
			}else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, words[1]);
				pluginManager.callEvent(e);
				// The line goes to standard output, not to each recipient as on a Bukkit server.
				System.out.println(String.format(e.getFormat(), p.getDisplayName(), e.getMessage()));
			}
		}
	}
}
