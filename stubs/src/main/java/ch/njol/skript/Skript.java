// Stand-in for Skript's Skript: it keeps the addons and the syntax they register, where the
// launcher and the tests find it.
package ch.njol.skript;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.log.ErrorQuality;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public final class Skript {

	/** A registered class with its patterns, and for an expression its return type. */
	public static class SyntaxInfo {
		public final Class<?> c;
		public final Class<?> returnType;
		public final String[] patterns;

		SyntaxInfo(Class<?> c, Class<?> returnType, String[] patterns){
			this.c = c;
			this.returnType = returnType;
			this.patterns = patterns;
		}
	}

	public static final List<JavaPlugin> addons = new ArrayList<JavaPlugin>();
	public static final List<SyntaxInfo> effects = new ArrayList<SyntaxInfo>();
	public static final List<SyntaxInfo> expressions = new ArrayList<SyntaxInfo>();

	public static void registerAddon(JavaPlugin plugin){
		addons.add(plugin);
	}

	public static <E extends Effect> void registerEffect(Class<E> c, String... patterns){
		effects.add(new SyntaxInfo(c, null, patterns));
	}

	public static <E extends Expression<T>, T> void registerExpression(Class<E> c, Class<T> returnType,
			ExpressionType type, String... patterns){
		expressions.add(new SyntaxInfo(c, returnType, patterns));
	}

	/** Reports an error of the script being loaded. */
	public static void error(String error, ErrorQuality quality){
		System.err.println("[Skript] " + quality + ": " + error);
	}
}
