// Stand-in for Bukkit's Team: players with a shared prefix and suffix of at most 16 characters.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

	private final String name;
	private final Set<Player> players = new HashSet<Player>();
	private String prefix = "";
	private String suffix = "";

	Team(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void addPlayer(Player player){
		// The player stays in any other team, unlike Bukkit, which moves them out of it.
		players.add(player);
	}

	public boolean hasPlayer(Player player){
		return players.contains(player);
	}

	public String getPrefix(){
		return prefix;
	}

	public void setPrefix(String prefix){
		this.prefix = checked(prefix);
	}

	public String getSuffix(){
		return suffix;
	}

	public void setSuffix(String suffix){
		this.suffix = checked(suffix);
	}

	private static String checked(String text){
		if(text.length() > 16){
			throw new IllegalArgumentException("'" + text + "' is longer than the limit of 16 characters");
		}
		return text;
	}
}
