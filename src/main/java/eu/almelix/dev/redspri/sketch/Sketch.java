/*
 * Registers a Bukkit plugin as a Skript addon and gives Skript new script syntax when the server
 * enables it. Each registerEffect or registerExpression call binds a class to a pattern. When a
 * script line matches, Skript builds that class and calls its init with the parsed values in the
 * order the %type% slots appear. It later calls execute or get for each event. Each init casts
 * expr[0], expr[1] and so on by position, so the slot order in a pattern and the cast order in its
 * class must stay in step.
 */
package eu.almelix.dev.redspri.sketch;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.ExpressionType;

import eu.almelix.dev.redspri.sketch.effects.EffSaveItemInFile;
import eu.almelix.dev.redspri.sketch.effects.EffSetPlayerTagPrefixSuffix;
import eu.almelix.dev.redspri.sketch.effects.EffShowParticle;
import eu.almelix.dev.redspri.sketch.expressions.ExprCharactersfromto;
import eu.almelix.dev.redspri.sketch.expressions.ExprGetItemFromFile;
import eu.almelix.dev.redspri.sketch.expressions.ExprGetItemWithId;
import eu.almelix.dev.redspri.sketch.expressions.ExprGetItemWithName;
import eu.almelix.dev.redspri.sketch.expressions.ExprGetPlayerTagPrefix;
import eu.almelix.dev.redspri.sketch.expressions.ExprGetPlayerTagSuffix;
import eu.almelix.dev.redspri.sketch.expressions.ExprMoveLocationFrom;
import eu.almelix.dev.redspri.sketch.expressions.ExprMoveLocationTo;
import eu.almelix.dev.redspri.sketch.expressions.ExprScroller;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Sketch extends JavaPlugin implements Listener {

	@Override
	public void onEnable(){
		// Registers this plugin as an addon before any syntax below is added to Skript.
		Skript.registerAddon(this);
		Bukkit.getPluginManager().registerEvents(this, this);
		
		// In these patterns, [..] is optional, (a|b) picks one alternative and %type% is a value
		// slot. Here the slots are player, prefix and suffix, read as expr[0] to expr[2].
		Skript.registerEffect(EffSetPlayerTagPrefixSuffix.class,
				"(create|modify) [the ]%player%['s] tag (with|to) [[the ]prefix ]%string% (and|,) [[the ]suffix ]%string%");
		
		Skript.registerEffect(EffSaveItemInFile.class,
				"(save|store) [item[[ ]stack]] %itemstack% (at|to) [section] %string% (in|to) [[y[a]ml ]file ]%string%");
		
		// Eight slots in this order: amount, particle name, data, player, location, then the x, y
		// and z offsets. EffShowParticle reads them as expr[0] to expr[7].
		Skript.registerEffect(EffShowParticle.class,
				"(summon|show|spawn) %integer% [of ]particle[s] %string% [and ]data %integer% (for|to) [the [player ]]%player% (at|where) %location% [[and ](with|,) ](offset|direction) [[-]x[ ]]%number%,[ ][[-]y[ ]]%number%(,|and)[ ][[-]z[ ]]%number%");


		// The file slot comes before the section slot here, while the save effect above takes the
		// section first, so each class casts its own order.
		Skript.registerExpression(ExprGetItemFromFile.class, ItemStack.class, ExpressionType.PROPERTY,
				"[get[ted]] [item[[ ]stack]] (in|from) [[y[a]ml ]file ]%string% (at|where) [section] %string%");
		
		Skript.registerExpression(ExprGetItemWithId.class, ItemStack.class, ExpressionType.PROPERTY,
				"[get[ted]] [item[[ ]stack]] with [the ]id %integer%");
		
		Skript.registerExpression(ExprGetItemWithName.class, ItemStack.class, ExpressionType.PROPERTY,
				"[get[ted]] [item[[ ]stack]] with [the ][real ]name %string%");
		
		Skript.registerExpression(ExprGetPlayerTagPrefix.class, String.class, ExpressionType.PROPERTY,
				"[get[ted]] prefix (of [tag of]|in tag of) %player%");
		
		Skript.registerExpression(ExprGetPlayerTagSuffix.class, String.class, ExpressionType.PROPERTY,
				"[get[ted]] suffix (of [tag of]|in tag of) %player%");
		
		Skript.registerExpression(ExprCharactersfromto.class, String.class, ExpressionType.PROPERTY,
				"(characters|text) %string% from [character ][(id/index) ]%integer% to [character ][(id/index) ]%integer%");
		
		// This pattern has no slots, so init gets no values. ExprMoveLocationFrom reads the
		// current PlayerMoveEvent instead.
		Skript.registerExpression(ExprMoveLocationFrom.class, Location.class, ExpressionType.PROPERTY,
				"start [moving ]location");

		Skript.registerExpression(ExprMoveLocationTo.class, Location.class, ExpressionType.PROPERTY,
				"end [moving ]location");
		
		Skript.registerExpression(ExprScroller.class, String.class, ExpressionType.PROPERTY,
				"scroller [text ]%string% with (length|size) [of ]%integer%");
	}
}
