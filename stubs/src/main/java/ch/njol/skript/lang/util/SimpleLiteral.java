// Stand-in for Skript's SimpleLiteral: a fixed value written in a script, as the parser hands it
// to init.
package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.lang.reflect.Array;

import org.bukkit.event.Event;

/**
 * Holds one value; get returns it in a one-element array typed by the value's runtime class.
 */
public class SimpleLiteral<T> extends SimpleExpression<T> {

	private final T value;

	public SimpleLiteral(T value){
		this.value = value;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected T[] get(Event e){
		T[] all = (T[]) Array.newInstance(getReturnType(), 1);
		all[0] = value;
		return all;
	}

	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult){
		return true;
	}

	@Override
	public String toString(Event e, boolean debug){
		return String.valueOf(value);
	}

	@Override
	public boolean isSingle(){
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Class<? extends T> getReturnType(){
		return (Class<? extends T>) value.getClass();
	}
}
