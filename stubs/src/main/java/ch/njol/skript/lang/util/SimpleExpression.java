// Stand-in for Skript's SimpleExpression: an expression whose values come from get.
package ch.njol.skript.lang.util;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;

import java.lang.reflect.Array;
import java.util.Arrays;

import org.bukkit.event.Event;

public abstract class SimpleExpression<T> implements Expression<T> {

	protected abstract T[] get(Event e);

	@Override
	public T getSingle(Event e){
		T[] all = getAll(e);
		return all.length == 0 ? null : all[0];
	}

	/** The values that get gives, without the nulls; none when get gives null. */
	@SuppressWarnings("unchecked")
	@Override
	public T[] getAll(Event e){
		T[] all = get(e);
		if(all == null){
			return (T[]) Array.newInstance(getReturnType(), 0);
		}
		int n = 0;
		for(T t : all){
			if(t != null){
				all[n++] = t;
			}
		}
		return Arrays.copyOf(all, n);
	}

	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode){
	}

	@Override
	public Class<?>[] acceptChange(Changer.ChangeMode mode){
		return null;
	}
}
