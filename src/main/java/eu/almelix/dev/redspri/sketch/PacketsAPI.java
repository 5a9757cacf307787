/*
 * Builds the packet by reflection and then walks from the player to its handle, its connection and
 * sendPacket. Every class and member is resolved when the method is called, so nothing here is
 * bound to one server version.
 */
package eu.almelix.dev.redspri.sketch;

import java.lang.reflect.InvocationTargetException;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Sends packets to a player through the server's own classes, reached by reflection under the
 * version that the package of the server's class names.
 */
public class PacketsAPI {
	
	public static void sendParticles(Player player, String particle, float x, float y, float z, float offsetX,
			float offsetY, float offsetZ, float data, Integer amount) throws ClassNotFoundException,
			NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException,
			NoSuchFieldException {
		// org.bukkit.craftbukkit.<version>
		String version = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
		// With a server class in org.bukkit.craftbukkit.v1_7_R4, segment 3 is v1_7_R4 and this
		// gives net.minecraft.server.v1_7_R4.
		String nms = "net.minecraft.server." + version + ".";
		
		// Reflection unboxes amount into the int parameter, so a null amount fails with
		// IllegalArgumentException.
		Object packet = Class.forName(nms + "PacketPlayOutWorldParticles")
				.getConstructor(String.class, float.class, float.class, float.class, float.class, float.class,
						float.class, float.class, int.class)
				.newInstance(particle, x, y, z, offsetX, offsetY, offsetZ, data, amount);
		
		// Each member is looked up on the runtime class, so a missing one throws its reflective
		// exception.
		Object handle = player.getClass().getMethod("getHandle").invoke(player);
		Object connection = handle.getClass().getField("playerConnection").get(handle);
		connection.getClass().getMethod("sendPacket", Class.forName(nms + "Packet")).invoke(connection, packet);
	}
}
