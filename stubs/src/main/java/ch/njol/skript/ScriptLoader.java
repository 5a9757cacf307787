// Stand-in for Skript's ScriptLoader: the events that the script being loaded runs in.
package ch.njol.skript;

import org.bukkit.event.Event;

public final class ScriptLoader {

	private static Class<?>[] currentEvents = new Class<?>[0];

	@SafeVarargs
	public static void setCurrentEvent(Class<? extends Event>... events){
		currentEvents = events;
	}

	@SafeVarargs
	public static boolean isCurrentEvent(Class<? extends Event>... events){
		for(Class<?> current : currentEvents){
			for(Class<?> event : events){
				if(event.isAssignableFrom(current)){
					return true;
				}
			}
		}
		return false;
	}
}
