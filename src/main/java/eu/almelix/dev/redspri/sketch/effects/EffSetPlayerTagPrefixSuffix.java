/*
 * Gives a player a name-tag prefix and suffix through a team on the server's main scoreboard.
 * execute cuts each text to 15 characters. It then takes the player's current team, or else a team
 * named after the player, creating and joining that team when needed. Finally it sets the texts
 * with a space between them and the name.
 */
package eu.almelix.dev.redspri.sketch.effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class EffSetPlayerTagPrefixSuffix extends Effect {
	
	private Expression<Player> player;
	private Expression<String> prefix;
	private Expression<String> suffix;
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		player = (Expression<Player>) expr[0];
		prefix = (Expression<String>) expr[1];
		suffix = (Expression<String>) expr[2];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "set the prefix and the suffix on a player's tag";
	}
	
	@Override
	protected void execute(Event e) {
		Player p = player.getSingle(e);
		
		String sprefix = prefix.getSingle(e);
		String ssuffix = suffix.getSingle(e);
		
		// A missing value stops the effect before the scoreboard is touched.
		if(p == null || sprefix == null || ssuffix == null){
			return;
		}
		
		// keep room for the separating space added below
		if(sprefix.length() > 15){
			sprefix = sprefix.substring(0, 15);
		}
		
		if(ssuffix.length() > 15){
			ssuffix = ssuffix.substring(0, 15);
		}
		
		
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		
		// A team the player already belongs to is reused, so the new texts apply to every member
		// of that team.
		Team team = board.getPlayerTeam(p);
		if(team == null){
			
			team = board.getTeam(p.getName());
			
		    if(team == null){
		    	team = board.registerNewTeam(p.getName());
		    }
		    team.addPlayer(p);
		}
		
		
		// An empty text leaves the team's current prefix unchanged rather than clearing it, and
		// the same holds for the suffix below.
		if(!sprefix.isEmpty()){
			team.setPrefix(sprefix+" ");
		}
		
		if(!ssuffix.isEmpty()){
			team.setSuffix(" "+ssuffix);
		}
		
		// The player is switched to the main scoreboard, the board that holds this team.
		p.setScoreboard(board);
	}
	
}
