// Stand-in for Bukkit's ItemStack: an amount of one material, which must be given.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.Material;

public class ItemStack {

	private final Material type;
	private final int amount;

	public ItemStack(Material type){
		this(type, 1);
	}

	public ItemStack(Material type, int amount){
		this.type = Objects.requireNonNull(type);
		this.amount = amount;
	}

	public Material getType(){
		return type;
	}

	public int getAmount(){
		return amount;
	}

	@Override
	public boolean equals(Object o){
		// Compares only type and amount, unlike Bukkit, which also compares item meta.
		return o instanceof ItemStack && ((ItemStack) o).type == type && ((ItemStack) o).amount == amount;
	}

	@Override
	public int hashCode(){
		return 31 * type.hashCode() + amount;
	}

	@Override
	public String toString(){
		return "ItemStack{" + type + " x " + amount + "}";
	}
}
