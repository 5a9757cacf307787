/*
 * Reads an item stack back from a YAML file section, the reverse of the save effect. get evaluates
 * the path and section for the event and creates an empty file when none exists. It then loads the
 * file and asks the configuration for an ItemStack at the section key. The result is always a
 * one-element array, and it holds null when nothing is stored there.
 */
package eu.almelix.dev.redspri.sketch.expressions;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;

import javax.annotation.Nullable;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class ExprGetItemFromFile extends SimpleExpression<ItemStack> {
	
	private Expression<String> path;
	private Expression<String> section;

	@Override
	public boolean isSingle() {
		return true;
	}
	
	@Override
	public Class<? extends ItemStack> getReturnType() {
		return ItemStack.class;
	}
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		path = (Expression<String>) expr[0];
		section = (Expression<String>) expr[1];
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "the item get of a yaml file section";
	}
	
	@Override
	@Nullable
	protected ItemStack[] get(Event e) {
		File f = new File(path.getSingle(e));
		
		// Reading also creates the file, so looking up a missing file leaves an empty file on
		// disk.
		if(!f.exists()){
			Bukkit.getLogger().log(Level.INFO, "File doesn't exists, try to create it.");
			try {
				f.createNewFile();
				Bukkit.getLogger().log(Level.INFO, "File created.");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		FileConfiguration data = YamlConfiguration.loadConfiguration(f);
		
		// A key holding something other than an item also gives null here.
		ItemStack item = data.getItemStack(section.getSingle(e));
		
		return new ItemStack[]{item};
	}
	
	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode) {}
	
	@Override
	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		return null;
	}
}
