/*
 * Handles an arrived packet, returning an R packet.
 */
package com.valnevia.hammercore.net.packetAPI;

import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/** Replacement of HammerCore's packet listener. */
public interface IPacketListener<T extends IPacket, R extends IPacket>
{
	R onArrived(T packet, MessageContext context);
}
