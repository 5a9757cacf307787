// Stand-in for Skript's Kleenean: whether a line of a script may run after a delay.
package ch.njol.util;

public enum Kleenean {
	FALSE
}
