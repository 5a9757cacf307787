/*
 * Turns a numeric material id into a new stack of that material. get reads the id once per event
 * and looks it up with Material.getMaterial(int). It returns a one-element array with a new stack,
 * or null so the script gets no item.
 */
package eu.almelix.dev.redspri.sketch.expressions;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Material;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class ExprGetItemWithId extends SimpleExpression<ItemStack> {

	private Expression<Integer> id;

	@Override
	public boolean isSingle() {
		return true;
	}
	
	@Override
	public Class<? extends ItemStack> getReturnType() {
		return ItemStack.class;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		id = (Expression<Integer>) expr[0];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "the item get of a yaml file section";
	}
	
	@Override
	@Nullable
	protected ItemStack[] get(Event e) {
		// An id with no value, or one that matches no material, gives no item.
		Integer idv = id.getSingle(e);
		// The value is unboxed only after the null check, so a missing id never reaches intValue.
		Material material = idv == null ? null : Material.getMaterial(idv.intValue());
		if(material == null){
			return null;
		}
		// The stack has amount 1 and default data. Nothing else from the script is applied to it.
		return new ItemStack[]{new ItemStack(material)};
	}
	
	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode) {}
	
	@Override
	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		return null;
	}
}
