/*
 * Reads back the name-tag prefix on a player's team in the main scoreboard. get takes the player's
 * own team, or else a team named after the player, which is the name the tag effect uses when it
 * creates a team. It returns that team's prefix as one string, or null when neither team exists.
 */
package eu.almelix.dev.redspri.sketch.expressions;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class ExprGetPlayerTagPrefix extends SimpleExpression<String> {
	
	private Expression<Player> player;

	@Override
	public boolean isSingle() {
		return true;
	}
	
	@Override
	public Class<? extends String> getReturnType() {
		return String.class;
	}
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		player = (Expression<Player>) expr[0];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "the getted prefix of a player's tag";
	}
	
	@Override
	@Nullable
	protected String[] get(Event e) {
		Player p = player.getSingle(e);
		
		Scoreboard board = Bukkit.getScoreboardManager().getMainScoreboard();
		
		Team team = board.getPlayerTeam(p);
		
		// The name lookup finds a team named after the player even when the player is no longer a
		// member of it.
		if(team == null){
			team = board.getTeam(p.getName());
			
			if(team == null){
				return null;
			}
		} else {
			if(team.getPrefix() == null){
				return null;
			}
		}
		
		// A prefix written by the tag effect ends with the added space, e.g. "VIP" is read back as
		// "VIP ".
		return new String[]{team.getPrefix()};
	}
	
	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode) {}
	
	@Override
	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		return null;
	}
}
