package com.valnevia.hammercore.net;

import com.valnevia.hammercore.net.packetAPI.PacketManager;

/** Replacement of HammerCore's network: one shared packet manager. */
public class HCNetwork
{
	public static final PacketManager manager = new PacketManager();
}
