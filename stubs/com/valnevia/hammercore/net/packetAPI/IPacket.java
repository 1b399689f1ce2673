package com.valnevia.hammercore.net.packetAPI;

import net.minecraft.nbt.NBTTagCompound;

/** Replacement of HammerCore's packet: it crosses the network as NBT. */
public interface IPacket
{
	void writeToNBT(NBTTagCompound nbt);

	void readFromNBT(NBTTagCompound nbt);
}
