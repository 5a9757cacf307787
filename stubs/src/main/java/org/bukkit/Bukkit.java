// Stand-in for Bukkit's Bukkit: the static door to the current server.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	private static Server server;

	public static Server getServer(){
		return server;
	}

	/**
	 * Overwrites any set server; Bukkit throws if one is set.
	 */
	public static void setServer(Server server){
		Bukkit.server = server;
	}

	public static PluginManager getPluginManager(){
		return server.getPluginManager();
	}

	public static Logger getLogger(){
		return server.getLogger();
	}

	public static ScoreboardManager getScoreboardManager(){
		return server.getScoreboardManager();
	}
}
