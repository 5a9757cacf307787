// Stand-in for Bukkit's FileConfiguration: top-level sections of a file, an item stack stored as
// its type and amount.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public abstract class FileConfiguration {

	protected final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void set(String path, Object value){
		if(value == null){
			values.remove(path);
		} else if(value instanceof ItemStack){
			// Keeps only type and amount, where Bukkit stores the whole ItemStack and serialises
			// its other data too.
			Map<String, Object> item = new LinkedHashMap<String, Object>();
			item.put("type", ((ItemStack) value).getType().name());
			item.put("amount", ((ItemStack) value).getAmount());
			values.put(path, item);
		} else {
			values.put(path, value);
		}
	}

	public ItemStack getItemStack(String path){
		Object value = values.get(path);
		if(!(value instanceof Map) || !(((Map<?, ?>) value).get("type") instanceof String)){
			return null;
		}
		Map<?, ?> item = (Map<?, ?>) value;
		Object amount = item.get("amount");
		return new ItemStack(Material.getMaterial((String) item.get("type")),
				amount instanceof Integer ? (Integer) amount : 1);
	}

	public abstract void save(File file) throws IOException;
}
