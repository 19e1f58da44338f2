// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {

	public final List<String> plugins = new ArrayList<>();
	private final List<Listener> listeners = new ArrayList<>();

	public String getPlugin(String name) {
		return plugins.contains(name) ? name : null;
	}

	public void registerEvents(Listener listener, Object plugin) {
		listeners.add(listener);
	}

	/**
	 * Priority is ignored, and handler exceptions propagate rather than being logged as in Bukkit.
	 */
	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners) {
			for(Method m : listener.getClass().getMethods()) {
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					m.invoke(listener, event);
				}
			}
		}
	}
}
