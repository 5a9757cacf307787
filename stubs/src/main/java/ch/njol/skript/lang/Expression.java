// Stand-in for Skript's Expression: a part of a script line that has values in an event.
package ch.njol.skript.lang;

import ch.njol.skript.classes.Changer;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public interface Expression<T> {

	boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult);

	String toString(Event e, boolean debug);

	boolean isSingle();

	Class<? extends T> getReturnType();

	T getSingle(Event e);

	T[] getAll(Event e);

	void change(Event e, Object[] delta, Changer.ChangeMode mode);

	Class<?>[] acceptChange(Changer.ChangeMode mode);
}
