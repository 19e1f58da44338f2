/*
 * Each test deletes the plugin's config file, points System.in at scripted console lines and
 * System.out at a buffer, then runs the stub server with "Op" as the only operator and checks the
 * captured text. Lines read "NAME /command ARGS" or "NAME MESSAGE".
 */
package de.sydetra.chatformat;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class ChatFormatTest {

	private static final Path CONFIG = Path.of("plugins/ChatFormat/config.yml");

	private String run(InputStream console) throws Exception {
		// Removing the file makes onEnable start from the bundled default config.
		Files.deleteIfExists(CONFIG);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(console);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[] {"Op"});
		return out.toString("UTF-8");
	}

	private String run(String lines) throws Exception {
		return run(new ByteArrayInputStream(lines.getBytes()));
	}

	@Test
	public void enableGivesBundledFormat() throws Exception {
		String out = run("Op /chatformat get\n$% a&b 100%");
		assertTrue(out.contains("\"§f§7%cf_dplayer%"));
		assertTrue(out.contains("§7~$%§8: §fa&b 100%\n"));
	}

	@Test
	public void setAppliesWithHooks() throws Exception {
		// This feeds the Permissions stub's prefix lookup; "$1%" checks that `$` and `%` in a
		// prefix reach the output literally.
		System.setProperty("83450b92-796c-35b3-8382-f4e4e7dac4dd.prefix", "$1%");
		String out = run("Op /chatformat set &c%prefix%%player_name%: %cf_message%\nOp hi");
		assertTrue(out.contains("\"§c%prefix%"));
		assertTrue(out.contains("§c$1%Op: hi\n"));
	}

	@Test
	public void reloadReadsHandEdit() throws Exception {
		// The first console read happens after onEnable has run; it rewrites the config by hand
		// and returns -1, so the reload command then sees the edited file.
		String out = run(new SequenceInputStream(new InputStream() {
			@Override
			public int read() throws IOException {
				Files.writeString(CONFIG, "ChatFormat: '%cf_message%!'");
				return -1;
			}
		}, new ByteArrayInputStream("Op /chatformat reload\nOp b".getBytes())));
		assertTrue(out.contains("v1.0.\nb!\n"));
	}

	@Test
	public void refusesAndShowsUsage() throws Exception {
		// Bob is not in the operator list, so his permission checks fail.
		String out = run("Bob /chatformat get\nOp /chatformat set");
		assertTrue(out.contains("Bob] §4"));
		assertTrue(out.contains("Wrong Usage!"));
	}
}
