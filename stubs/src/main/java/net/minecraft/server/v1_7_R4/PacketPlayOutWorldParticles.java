// Stand-in for the server's particle packet: it keeps the values it was made with.
package net.minecraft.server.v1_7_R4;

public class PacketPlayOutWorldParticles extends Packet {

	/**
	 * Public named fields exist only here; the server's packet keeps these values private.
	 */
	public final String name;
	public final float x, y, z, offsetX, offsetY, offsetZ, data;
	public final int amount;

	public PacketPlayOutWorldParticles(String name, float x, float y, float z, float offsetX, float offsetY,
			float offsetZ, float data, int amount){
		this.name = name;
		this.x = x;
		this.y = y;
		this.z = z;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
		this.data = data;
		this.amount = amount;
	}

	@Override
	public String toString(){
		return "PacketPlayOutWorldParticles{" + name + " at " + x + "," + y + "," + z + " offset " + offsetX + ","
				+ offsetY + "," + offsetZ + " data " + data + " amount " + amount + "}";
	}
}
