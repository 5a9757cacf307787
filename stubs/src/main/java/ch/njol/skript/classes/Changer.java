// Stand-in for Skript's Changer: how an expression's value may be changed.
package ch.njol.skript.classes;

public interface Changer {

	enum ChangeMode {
	}
}
