/*
 * Rewrites each chat event's format at HIGH priority from the configured ChatFormat: '&' codes are
 * translated, convert fills permission and PlaceholderAPI tokens, then %cf_player%, %cf_dplayer%
 * and %cf_message% receive the name, display name and message with '%' doubled. Errors are printed
 * instead of propagating.
 */
package de.sydetra.chatformat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

	@EventHandler(priority = EventPriority.HIGH)
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		try {
		String format = ChatColor.translateAlternateColorCodes('&', ChatFormat.getInstance().getConfig().getString("ChatFormat"));
		// The message is inserted literally and its '%' escaped, since the result is used as a format string
		e.setFormat(ChatFormat.convert(p, format).replace("%cf_player%", p.getName().replace("%", "%%")).replace("%cf_dplayer%", p.getDisplayName().replace("%", "%%")).replace("%cf_message%", e.getMessage().replace("%", "%%")));
		}catch(Exception ex) {
			ex.printStackTrace();
		}
	}
}
