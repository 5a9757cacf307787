// Stand-in for Bukkit's Plugin: a plugin that the server enables.
package org.bukkit.plugin;

public interface Plugin {

	void onEnable();
}
