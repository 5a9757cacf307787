/*
 * Sends particles to one player at a location. init keeps eight values in pattern order. execute
 * evaluates them for the event and narrows position, offsets and data to float. It then passes
 * them with the particle name and the amount to PacketsAPI.sendParticles. If that call throws one
 * of its reflective exceptions, the stack trace is printed and the effect returns without further
 * action.
 */
package eu.almelix.dev.redspri.sketch.effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import eu.almelix.dev.redspri.sketch.PacketsAPI;

import java.lang.reflect.InvocationTargetException;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffShowParticle extends Effect {
	
	private Expression<Integer> amount;
	private Expression<String> particle;
	private Expression<Integer> data;
	private Expression<Player> player;
	private Expression<Location> loc;
	private Expression<Number> offsetx;
	private Expression<Number> offsety;
	private Expression<Number> offsetz;
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		amount = (Expression<Integer>) expr[0];
		particle = (Expression<String>) expr[1];
		data = (Expression<Integer>) expr[2];
		player = (Expression<Player>) expr[3];
		loc = (Expression<Location>) expr[4];
		offsetx = (Expression<Number>) expr[5];
		offsety = (Expression<Number>) expr[6];
		offsetz = (Expression<Number>) expr[7];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "Spawn an gived amount of a gived particle at a gived location "
				+ "and with a gived offset for a gived player";
	}
	
	@Override
	protected void execute(Event e) {
		
		Integer amountv = amount.getSingle(e);
		String particlev = particle.getSingle(e);
		// The integer data value is held as a float for the call, e.g. 3 becomes 3.0f.
		float datav = data.getSingle(e);
		Player playerv = player.getSingle(e);
		
		// The coordinates keep their fractions. The location is evaluated three times.
		float x = (float) loc.getSingle(e).getX();
		float y = (float) loc.getSingle(e).getY();
		float z = (float) loc.getSingle(e).getZ();
		
		// Number covers any numeric script value, so floatValue turns an int 2 or a double 0.25
		// into 2.0f or 0.25f alike.
		float ox = offsetx.getSingle(e).floatValue();
		float oy = offsety.getSingle(e).floatValue();
		float oz = offsetz.getSingle(e).floatValue();
		
		try {
			// Argument order: player, particle name, position, offsets, data, then amount last.
			PacketsAPI.sendParticles(playerv, particlev,
					x, y, z, ox, oy, oz, datav, amountv);
		} catch (ClassNotFoundException | SecurityException | NoSuchMethodException | IllegalArgumentException
				| InstantiationException | IllegalAccessException | InvocationTargetException | NoSuchFieldException e1) {
			e1.printStackTrace();
		}
	}
	
}
