// Stand-in for CraftBukkit's player: a Bukkit player over the server's own player entity.
package org.bukkit.craftbukkit.v1_7_R4.entity;

import net.minecraft.server.v1_7_R4.EntityPlayer;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class CraftPlayer implements Player {

	private final String name;
	private final EntityPlayer handle = new EntityPlayer();
	/**
	 * Null until set; CraftBukkit gives the main scoreboard by default.
	 */
	private Scoreboard scoreboard;

	public CraftPlayer(String name){
		this.name = name;
	}

	public EntityPlayer getHandle(){
		return handle;
	}

	@Override
	public String getName(){
		return name;
	}

	@Override
	public Scoreboard getScoreboard(){
		return scoreboard;
	}

	@Override
	public void setScoreboard(Scoreboard scoreboard){
		this.scoreboard = scoreboard;
	}

	@Override
	public String toString(){
		return "CraftPlayer{name=" + name + "}";
	}
}
