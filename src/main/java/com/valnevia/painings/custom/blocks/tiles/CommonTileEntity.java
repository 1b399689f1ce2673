package com.valnevia.painings.custom.blocks.tiles;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * Base of the mod's tiles: their own NBT, a tick-rate check and the point their updates reach.
 */
public abstract class CommonTileEntity extends TileEntity
{
	public abstract void readCustomNBT(NBTTagCompound nbt);
	
	public abstract void writeCustomNBT(NBTTagCompound nbt);
	
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		readCustomNBT(nbt);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		writeCustomNBT(nbt);
		return nbt;
	}
	
	/** True once every rate ticks of the world's total time. */
	public boolean atTickRate(int rate)
	{
		return field_145850_b.func_82737_E() % rate == 0;
	}
	
	/** The tile's centre in its world's dimension, range 64. */
	public NetworkRegistry.TargetPoint getEffectiveUpdateTargetPoint()
	{
		return new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n() + 0.5, field_174879_c.func_177956_o() + 0.5, field_174879_c.func_177952_p() + 0.5, 64);
	}
}
