/*
 * Registers the painting creator's three packet types with the shared HammerCore packet manager
 * once, when this class is first loaded.
 */
package com.valnevia.painings.custom.net;

import com.valnevia.hammercore.net.HCNetwork;
import com.valnevia.hammercore.net.packetAPI.PacketManager;
import com.valnevia.painings.custom.net.packets.PacketPC_CtrlZ;
import com.valnevia.painings.custom.net.packets.PacketSetPaintingCreatorPixel;
import com.valnevia.painings.custom.net.packets.PacketSyncPaintingCreator;

public class CPNetwork
{
	public static final PacketManager manager = HCNetwork.manager;
	
	static
	{
		// Each call pairs a packet class with an instance of itself, since every one of these
		// packets is also its own arrival listener.
		manager.registerPacket(PacketSetPaintingCreatorPixel.class, new PacketSetPaintingCreatorPixel());
		manager.registerPacket(PacketSyncPaintingCreator.class, new PacketSyncPaintingCreator());
		manager.registerPacket(PacketPC_CtrlZ.class, new PacketPC_CtrlZ());
	}
	
	/** Loads this class so the static block registers the packets. */
	public static void init()
	{
		
	}
}
