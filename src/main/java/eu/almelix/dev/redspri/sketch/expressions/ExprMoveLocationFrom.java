/*
 * Gives the position a player is moving away from in a player move event. init refuses the syntax
 * with a semantic error unless the script event being parsed is a PlayerMoveEvent. get wraps the
 * event's from location in a one-element array through a helper.
 */
package eu.almelix.dev.redspri.sketch.expressions;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.log.ErrorQuality;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerMoveEvent;

public class ExprMoveLocationFrom extends SimpleExpression<Location> {

	@Override
	public boolean isSingle() {
		return true;
	}
	
	@Override
	public Class<? extends Location> getReturnType() {
		return Location.class;
	}
	
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {

		// Checking at parse time makes a misplaced use fail when the script loads, not while it
		// runs.
		if(!ScriptLoader.isCurrentEvent(PlayerMoveEvent.class)){
			Skript.error("Cannot use 'location from' outside of a player moving event",
					ErrorQuality.SEMANTIC_ERROR);
			return false;
		}
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "the start location when a player move";
	}
	
	@Override
	protected Location[] get(Event e) {
		return new Location[]{getLocation(e)};
	}
	
	
	@Nullable
	private static Location getLocation(@Nullable Event e){
		
		// The null and instanceof checks make the helper return null for any other event instead
		// of failing on the cast.
		if(e == null){
			return null;
		}
		
		if(e instanceof PlayerMoveEvent){
			return ((PlayerMoveEvent) e).getFrom();
		}
		
		return null;
	}
	
	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode) {}
	
	@Override
	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		return null;
	}
}
