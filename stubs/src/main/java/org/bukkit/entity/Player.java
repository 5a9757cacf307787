// Stand-in for Bukkit's Player: a named player who is shown one scoreboard.
package org.bukkit.entity;

import org.bukkit.scoreboard.Scoreboard;

public interface Player {

	String getName();

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);
}
