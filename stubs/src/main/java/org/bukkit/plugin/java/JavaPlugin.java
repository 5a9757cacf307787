// Stand-in for Bukkit's JavaPlugin: the base class of a plugin's main class.
package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	@Override
	public void onEnable(){
	}
}
