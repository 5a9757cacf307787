/*
 * Returns the part of a text between two indexes. get passes the from and to values straight to
 * String.substring. Indexes are therefore zero-based, from is included and to is excluded, e.g.
 * "hello" from 1 to 3 gives "el". The result is always one string, and no change mode is accepted
 * because acceptChange returns null.
 */
package eu.almelix.dev.redspri.sketch.expressions;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

public class ExprCharactersfromto extends SimpleExpression<String> {
	
	private Expression<String> text;
	private Expression<Integer> from;
	private Expression<Integer> to;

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
		text = (Expression<String>) expr[0];
		from = (Expression<Integer>) expr[1];
		to = (Expression<Integer>) expr[2];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "the getted prefix of a player's tag";
	}
	
	@Override
	@Nullable
	protected String[] get(Event e) {
		
		// This works only when 0 <= from <= to <= the text length. Otherwise substring throws.
		return new String[]{text.getSingle(e).substring(from.getSingle(e), to.getSingle(e))};
	}
	
	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode) {}
	
	@Override
	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		return null;
	}
}
