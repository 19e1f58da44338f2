/*
 * Handles /chatformat with three subcommands, each guarded by its own permission node. get shows
 * the stored format with '&' color codes translated, reload rereads the config file, and set joins
 * the remaining arguments into a new format, saves it and reloads. Any other argument shape prints
 * the usage lines. Every path returns true, so Bukkit never shows its own usage text.
 */
package de.sydetra.chatformat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatFormatCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(args.length == 1 && args[0].equalsIgnoreCase("get")) {
			if(cs.hasPermission("chatformat.get")) {
				// The try lets the raw value be shown if color translation throws.
				String format = ChatFormat.getInstance().getConfig().getString("ChatFormat");
				try {
					format = ChatColor.translateAlternateColorCodes('&', format);
				}catch(Exception e) {}
				cs.sendMessage("§2[§aChatFormat§2] §7Current Fromat: §7\"§f"+format+"§7\"");
			}else {
				cs.sendMessage("§4[§cChatFormat§4] §7You don't have enough Permissions!");
			}
		}else if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if(cs.hasPermission("chatformat.reload")) {
				ChatFormat.getInstance().reloadConfig();
				cs.sendMessage("§2[§aChatFormat§2] §7You success reloaded ChatFormat v"+ChatFormat.getInstance().getDescription().getVersion()+".");
			}else {
				cs.sendMessage("§4[§cChatFormat§4] §7You don't have enough Permissions!");
			}
		}else if(args.length > 1 && args[0].equalsIgnoreCase("set")) {
			if(cs.hasPermission("chatformat.set")) {
				String output = "";
				// Joins args[1] onward with single spaces, e.g. set &a%cf_player%: %cf_message%
				// gives "&a%cf_player%: %cf_message% " before the trailing space is cut.
				for(int i = 1; i < args.length;i++) {
					output += args[i] + " ";
				}
				try {
					output = output.substring(0, output.length() - 1);
				}catch(Exception e) {}
				
				// The untranslated '&' form is stored, because the listener translates it on every
				// chat message.
				ChatFormat.getInstance().getConfig().set("ChatFormat", output);
				ChatFormat.getInstance().saveConfig();
				ChatFormat.getInstance().reloadConfig();
				
				// Translation here only affects the confirmation message, not the saved value.
				try {
					output = ChatColor.translateAlternateColorCodes('&', output);
				}catch(Exception e) {}
				cs.sendMessage("§2[§aChatFormat§2] §7You success setted the ChatFormat to: \""+output+"§7\"");
				return true;
			}else {
				cs.sendMessage("§4[§cChatFormat§4] §7You don't have enough Permissions!");
			}
		}else {
			cs.sendMessage("§4[§cChatFormat§4] §7Wrong Usage!");
			cs.sendMessage("§4[§cChatFormat§4] §7/chatformat get");
			cs.sendMessage("§4[§cChatFormat§4] §7/chatformat set <New Format>");
			cs.sendMessage("§4[§cChatFormat§4] §7/chatformat reload");
		}
		return true;
	}
}
