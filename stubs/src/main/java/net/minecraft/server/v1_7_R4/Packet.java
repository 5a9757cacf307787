// Stand-in for the server's packet: what goes over a player's connection.
package net.minecraft.server.v1_7_R4;

public abstract class Packet {
}
