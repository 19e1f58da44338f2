// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes());
	}

	public String getName() {
		return name;
	}

	/**
	 * Bukkit's display name defaults to the plain name; this stub adds a leading ~.
	 */
	public String getDisplayName() {
		return "~" + name;
	}

	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
