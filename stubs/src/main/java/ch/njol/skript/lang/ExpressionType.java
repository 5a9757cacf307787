// Stand-in for Skript's ExpressionType: the kind of an expression's syntax.
package ch.njol.skript.lang;

public enum ExpressionType {
	PROPERTY
}
