package com.valnevia.hammercore.net.packetAPI;

import java.util.HashMap;
import java.util.Map;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Replacement of HammerCore's packet manager. A packet crosses as NBT into a fresh instance of
 * its class, which its listener receives on the other side of the host's one connection.
 */
public class PacketManager
{
	private final Map<Class<?>, IPacketListener<?, ?>> listeners = new HashMap<>();

	public <T extends IPacket> void registerPacket(Class<T> type, IPacketListener<T, ?> listener)
	{
		listeners.put(type, listener);
	}

	public void sendToServer(IPacket packet)
	{
		// Delivered at once on this thread, with no network.
		deliver(packet, new MessageContext(Host.connection, Side.SERVER));
	}

	public void sendToAllAround(IPacket packet, TargetPoint point)
	{
		Minecraft mc = Minecraft.func_71410_x();
		// Only the dimension is checked here; Forge also limits delivery to players within the
		// point's range.
		if(mc != null && mc.field_71441_e.field_73011_w.getDimension() == point.dimension)
			deliver(packet, new MessageContext(null, Side.CLIENT));
	}

	@SuppressWarnings("unchecked")
	private void deliver(IPacket packet, MessageContext context)
	{
		NBTTagCompound nbt = new NBTTagCompound();
		packet.writeToNBT(nbt);
		try
		{
			IPacket copy = packet.getClass().getDeclaredConstructor().newInstance();
			copy.readFromNBT(nbt);
			((IPacketListener<IPacket, ?>) listeners.get(packet.getClass())).onArrived(copy, context);
		}
		catch(ReflectiveOperationException e)
		{
			throw new RuntimeException(e);
		}
	}
}
