/*
 * Keeps a painting image on a block entity, saves and loads it through NBT, and on the server side
 * sends the image, block position and dimension id to clients around the block whenever
 * atTickRate(80) is true.
 */
package com.valnevia.painings.custom.blocks.tiles;

import com.valnevia.painings.custom.icon.PaintingImage;
import com.valnevia.painings.custom.net.CPNetwork;
import com.valnevia.painings.custom.net.packets.PacketSyncPaintingCreator;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class TileCustomPainting extends CommonTileEntity implements ITickable
{
	public PaintingImage image = new PaintingImage();
	
	private int amountPlayers = 0;
	private int amountPlayersTicks = 0;
	
	@Override
	public void func_73660_a()
	{
		// Syncing runs only when the world's field_72995_K flag is false.
		if(!this.field_145850_b.field_72995_K)
		{
			if(atTickRate(80))
			{
				PacketSyncPaintingCreator p = new PacketSyncPaintingCreator();
				p.img = image;
				p.pos = field_174879_c;
				p.world = field_145850_b.field_73011_w.getDimension();
				CPNetwork.manager.sendToAllAround(p, getEffectiveUpdateTargetPoint());
			}
		}
	}
	
	@Override
	public void readCustomNBT(NBTTagCompound nbt)
	{
		// Reads the image from the same compound that writeCustomNBT fills.
		image.deserializeNBT(nbt);
	}

	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		image.writeToNBT(nbt);
	}
}
