/*
 * Holds an editable painting image and keeps an undo history of full color snapshots, one for each
 * pixel change. The image is built with this tile as its listener, so changes to it reach
 * onPaintingPixelChanged. rollbackHistory takes the newest snapshot off the list and copies it
 * back into the image. As with the placed painting, the image is saved through NBT and, on the
 * server side, sent to clients around the block.
 */
package com.valnevia.painings.custom.blocks.tiles;

import com.valnevia.painings.custom.icon.PaintingImage;
import com.valnevia.painings.custom.net.CPNetwork;
import com.valnevia.painings.custom.net.packets.PacketSyncPaintingCreator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;

public class TilePaintingCreator extends CommonTileEntity implements PaintingImage.IPaintingListener, ITickable
{
	/**
	 * Cap on stored snapshots; once it is reached, the oldest snapshot is dropped before each new
	 * one is added.
	 */
	public static int historyMaxSize = 64;
	
	/**
	 * Each entry is a full copy of the color array, with the newest one last.
	 */
	public List<int[]> history = new ArrayList<int[]>();
	public PaintingImage image = new PaintingImage(this);
	
	private int amountPlayers = 0;
	private int amountPlayersTicks = 0;
	
	@Override
	public void func_73660_a()
	{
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
		image.deserializeNBT(nbt);
	}
	
	@Override
	public void writeCustomNBT(NBTTagCompound nbt)
	{
		image.writeToNBT(nbt);
	}
	
	@Override
	public void onPaintingPixelChanged(PaintingImage img, int x, int y, int oldRGB, int newRGB)
	{
		// With the cap of 64 and a full list, this removal leaves 63 entries, so the list is back
		// at 64 after the add.
		if(history.size() >= historyMaxSize) history.remove(0);
		// Store a snapshot of the image as it was before this change
		image.colors[x + y*16] = oldRGB;
		history.add(image.colors.clone());
		// Writes the new color back after the copy, so the image ends with the change applied. For
		// example, x = 3 and y = 2 give index 3 + 2*16 = 35, because rows are 16 wide.
		image.colors[x + y*16] = newRGB;
		// Marks the tile changed only when a world is attached and its field_72995_K flag is
		// false.
		if(field_145850_b != null && !field_145850_b.field_72995_K)
			func_70296_d();
	}
	
	/**
	 * Returns what getColorArray gave before the restore. On the client side, with no world, or
	 * with an empty history, the image is left as it is.
	 */
	public int[] rollbackHistory()
	{
		int[] old = image.getColorArray();
		
		if(field_145850_b != null && !field_145850_b.field_72995_K)
		{
			if(history.size() > 0)
			{
				try
				{
					int[] rgbs = history.remove(history.size() - 1);
					if(rgbs != null)
					{
						int[] olds = image.colors;
						// Copies values into the existing array rather than replacing it. An
						// exception here is caught and printed below.
						for(int i = 0; i < olds.length; ++i)
							olds[i] = rgbs[i];
					}
				}
				catch(Throwable err)
				{
					err.printStackTrace();
				}
				
				// Runs even when the copy threw, because the snapshot has already been taken off
				// the list by then.
				func_70296_d();
			}
		}
		
		return old;
	}
}
