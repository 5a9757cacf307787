// Stand-in for Skript's ErrorQuality: what kind of error a script has.
package ch.njol.skript.log;

public enum ErrorQuality {
	SEMANTIC_ERROR
}
