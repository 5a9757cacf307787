// Stand-in for Skript's Effect: a line of a script that does something.
package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

public abstract class Effect {

	public abstract boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed,
			SkriptParser.ParseResult parseResult);

	public abstract String toString(Event e, boolean debug);

	protected abstract void execute(Event e);

	/** Runs the effect in the given event, as Skript runs a line of a trigger. */
	public boolean run(Event e){
		execute(e);
		return true;
	}
}
