// Stand-in for CraftBukkit's server of that era: its package names the version that plugins
// reach the server's own classes by.
package org.bukkit.craftbukkit.v1_7_R4;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class CraftServer implements Server {

	private final PluginManager pluginManager = new PluginManager();
	private final Logger logger = Logger.getLogger("Minecraft");
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();

	@Override
	public PluginManager getPluginManager(){
		return pluginManager;
	}

	@Override
	public Logger getLogger(){
		return logger;
	}

	@Override
	public ScoreboardManager getScoreboardManager(){
		return scoreboardManager;
	}
}
