/*
 * Supplies scripts with the destination location of a player move event as a single value. Parsing
 * succeeds only inside a player move event handler, and evaluation reads the event's target
 * location. Changes are not accepted, since acceptChange returns null and change does nothing.
 */
package eu.almelix.dev.redspri.sketch.expressions;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.log.ErrorQuality;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.Location;
import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerMoveEvent;

public class ExprMoveLocationTo extends SimpleExpression<Location> {

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public Class<? extends Location> getReturnType() {
        return Location.class;
    }

    @Override
    public boolean init(final Expression<?>[] expr, final int matchedPattern, final Kleenean isDelayed, final SkriptParser.ParseResult parseResult) {
        // Checked at parse time, so a script that uses the expression in any other event fails to
        // load with a semantic error instead of yielding nothing at runtime.
        if (!ScriptLoader.isCurrentEvent(PlayerMoveEvent.class)) {
            Skript.error("Cannot use 'location to' outside of a player moving event", ErrorQuality.SEMANTIC_ERROR);
            return false;
        }
        return true;
    }

    @Override
    public String toString(final @Nullable Event e, final boolean debug) {
        return "the getted prefix of a player's tag";
    }

    @Override
    @Nullable
    protected Location[] get(Event event) {
        if (event == null) return null;
        // Returns a one-element array holding the event's target location; a null event, another
        // event type or a null target each give null.
        if (event instanceof PlayerMoveEvent) {
            Location loc = ((PlayerMoveEvent) event).getTo();
            if (loc != null)
                return new Location[]{
                        loc
                };
            return null;

        }
        return null;
    }

    @Override
    public void change(final Event event, final @Nullable Object[] delta, final Changer.ChangeMode mode) {
    }

    @Override
    public Class<?>[] acceptChange(Changer.ChangeMode mode) {
        return null;
    }

}
