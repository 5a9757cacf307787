// Stand-in for Bukkit's Server: what the plugin asks of the server.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {

	PluginManager getPluginManager();

	Logger getLogger();

	ScoreboardManager getScoreboardManager();
}
