// Stand-in for Bukkit's PluginManager: keeps each registered listener with its plugin.
package org.bukkit.plugin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.event.Listener;

public class PluginManager {

	private final Map<Listener, Plugin> listeners = new LinkedHashMap<Listener, Plugin>();

	public void registerEvents(Listener listener, Plugin plugin){
		listeners.put(listener, plugin);
	}

	public Map<Listener, Plugin> getListeners(){
		return listeners;
	}
}
