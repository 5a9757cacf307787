// Stand-in for Bukkit's Scoreboard: its teams by name.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Scoreboard {

	private final Map<String, Team> teams = new HashMap<String, Team>();

	public Team getTeam(String name){
		// A null name gives null here, unlike Bukkit, which throws IllegalArgumentException.
		return teams.get(name);
	}

	public Team registerNewTeam(String name){
		if(teams.containsKey(name)){
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team team = new Team(name);
		teams.put(name, team);
		return team;
	}

	public Team getPlayerTeam(Player player){
		for(Team team : teams.values()){
			if(team.hasPlayer(player)){
				return team;
			}
		}
		return null;
	}
}
