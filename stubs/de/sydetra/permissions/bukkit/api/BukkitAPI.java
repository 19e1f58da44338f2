// Stand-in for the Permissions plug-in's API: system properties <uuid>.prefix, .suffix and .rank.
package de.sydetra.permissions.bukkit.api;

public class BukkitAPI {

	public static String getPrefix(String uuid) {
		return System.getProperty(uuid + ".prefix", "");
	}

	public static String getSuffix(String uuid) {
		return System.getProperty(uuid + ".suffix", "");
	}

	public static int getHighestRank(String uuid) {
		return Integer.getInteger(uuid + ".rank", 0);
	}
}
