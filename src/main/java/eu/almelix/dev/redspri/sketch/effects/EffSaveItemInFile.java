/*
 * Writes one item stack into a YAML file under a section key. init keeps the three parsed values.
 * Each execute evaluates them for the event, creates the file if it is absent, loads the whole
 * file, sets the one key and writes the whole file back, so other keys already in the file stay.
 */
package eu.almelix.dev.redspri.sketch.effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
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

public class EffSaveItemInFile extends Effect {
	
	private Expression<ItemStack> item;
	private Expression<String> section;
	private Expression<String> path;
	
	@SuppressWarnings({ "unchecked" })
	@Override
	public boolean init(Expression<?>[] expr, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		item = (Expression<ItemStack>) expr[0];
		section = (Expression<String>) expr[1];
		path = (Expression<String>) expr[2];
		
		return true;
	}

	@Override
	public String toString(@Nullable Event arg0, boolean arg1) {
		return "save an item in a file";
	}
	
	@Override
	protected void execute(Event e) {
		
		// The path is used as given, so a relative path resolves against the process working
		// directory, not the plugin folder.
		File f = new File(path.getSingle(e));
		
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
		
		// An existing key is replaced, and dots in the section nest keys, e.g. "kits.start".
		data.set(section.getSingle(e), item.getSingle(e));
		
		try {
			data.save(f);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}
	
}
