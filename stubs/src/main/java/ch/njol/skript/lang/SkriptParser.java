// Stand-in for Skript's SkriptParser: only its ParseResult, what the parser hands to init.
package ch.njol.skript.lang;

public class SkriptParser {

	public static class ParseResult {
	}
}
