// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {

	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, the code keeps its case: &C gives §C, not §c.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9A-FK-ORXa-fk-orx])", "§");
	}
}
