// Stand-in for the server's connection to a player: it keeps the packets that it is sent.
package net.minecraft.server.v1_7_R4;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {

	public final List<Packet> sent = new ArrayList<Packet>();

	public void sendPacket(Packet packet){
		sent.add(packet);
	}
}
