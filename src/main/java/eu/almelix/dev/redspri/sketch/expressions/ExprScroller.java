/*
 * Turns a text and a width into an array of successive frames taken from one Scroller instance.
 * The frame count comes from dividing the text length by the width. Each frame is the result of
 * the next call on the same scroller, so the array keeps the order in which the scroller produces
 * them. No change modes are accepted.
 */
package eu.almelix.dev.redspri.sketch.expressions;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import eu.almelix.dev.redspri.sketch.Scroller;

import javax.annotation.Nullable;

import org.bukkit.event.Event;

public class ExprScroller extends SimpleExpression<String> {

    private Expression<String> text;
    private Expression<Integer> length;

    @Override
    public boolean isSingle() {
        return false;
    }

    @Override
    public Class<? extends String> getReturnType() {
        return String.class;
    }

    @Override
    public boolean init(final Expression<?>[] expr, final int matchedPattern, final Kleenean isDelayed, final SkriptParser.ParseResult parseResult) {
        text = (Expression<String>) expr[0];
        length = (Expression<Integer>) expr[1];
        return true;
    }

    @Override
    public String toString(final @Nullable Event e, final boolean debug) {
        return "the getted prefix of a player's tag";
    }

    @Override
    @Nullable
    protected String[] get(Event event) {
        Scroller scroll = new Scroller(this.text.getSingle(event), this.length.getSingle(event),
         0, '\u00a7');
        // Integer division sets the last index: a 20-character text with width 5 gives loop 3 and
        // four frames, while a text shorter than the width gives -1, an empty array and no loop
        // passes.
        int loop = this.text.getSingle(event).length() / this.length.getSingle(event) - 1;
        String[] frames = new String[Math.max(0, loop + 1)];
        for (int i = 0; i <= loop; i++) {
            frames[i] = scroll.next();
        }
        return frames;
    }

    @Override
    public void change(final Event event, final @Nullable Object[] delta, final Changer.ChangeMode mode) {
    }

    @Override
    public Class<?>[] acceptChange(Changer.ChangeMode mode) {
        return null;
    }

}
