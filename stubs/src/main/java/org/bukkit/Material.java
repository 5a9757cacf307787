// Stand-in for Bukkit's Material: a few materials with the numeric ids of that era.
package org.bukkit;

public enum Material {
	AIR(0), STONE(1), DIAMOND(264), DIAMOND_SWORD(276);

	private final int id;

	private Material(int id){
		this.id = id;
	}

	public static Material getMaterial(int id){
		for(Material m : values()){
			if(m.id == id){
				return m;
			}
		}
		return null;
	}

	public static Material getMaterial(String name){
		try {
			return valueOf(name);
		} catch (IllegalArgumentException | NullPointerException e1) {
			return null;
		}
	}
}
