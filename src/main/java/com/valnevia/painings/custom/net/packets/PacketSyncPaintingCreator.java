/*
 * Copies a whole painting image to the block at a given position, written with PaintingImage's own
 * NBT methods under "Image". The client loads it into a painting creator or a custom painting
 * found there. The server does the same after the dimension and reach tests. For a creator, the
 * server first pushes the old colours onto the history and then calls func_70296_d, so a later
 * undo packet can restore the image from before the paste.
 */
package com.valnevia.painings.custom.net.packets;

import com.valnevia.hammercore.net.packetAPI.IPacket;
import com.valnevia.hammercore.net.packetAPI.IPacketListener;
import com.valnevia.painings.custom.blocks.tiles.TileCustomPainting;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.icon.PaintingImage;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSyncPaintingCreator implements IPacket, IPacketListener<PacketSyncPaintingCreator, IPacket>
{
	public PaintingImage img;
	public BlockPos pos;
	public int world;
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74772_a("Pos", pos.func_177986_g());
		nbt.func_74768_a("World", world);
		nbt.func_74782_a("Image", img.serializeNBT());
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		pos = BlockPos.func_177969_a(nbt.func_74763_f("Pos"));
		world = nbt.func_74762_e("World");
		// writeToNBT needs img to be set, since it calls serializeNBT on it; this side rebuilds
		// img through createAndLoadImageFromNBT.
		img = PaintingImage.createAndLoadImageFromNBT(nbt.func_74775_l("Image"));
	}

	@Override
	public IPacket onArrived(PacketSyncPaintingCreator packet, MessageContext ctx)
	{
		if(ctx.side == Side.CLIENT)
		{
			handleClient(packet, ctx);
		} else
		{
			handleServer(packet, ctx);
		}
		
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	private void handleClient(PacketSyncPaintingCreator packet, MessageContext ctx)
	{
		World w = Minecraft.func_71410_x().field_71441_e;
		if(packet.world == w.field_73011_w.getDimension() && w.func_175707_a(packet.pos, packet.pos))
		{
			TileEntity te = w.func_175625_s(packet.pos);
			if(te instanceof TilePaintingCreator)
			{
				TilePaintingCreator t = (TilePaintingCreator) te;
				// The tile's own image object is kept and refilled through a serializeNBT and
				// deserializeNBT round trip instead of being replaced.
				t.image.deserializeNBT(packet.img.serializeNBT());
			}
			if(te instanceof TileCustomPainting)
			{
				TileCustomPainting t = (TileCustomPainting) te;
				t.image.deserializeNBT(packet.img.serializeNBT());
			}
		}
	}
	
	private void handleServer(PacketSyncPaintingCreator packet, MessageContext ctx)
	{
		World w = ctx.getServerHandler().field_147369_b.field_70170_p;
		// Only a player within 8 blocks of the tile may change it.
		if(packet.world == w.field_73011_w.getDimension() && w.func_175707_a(packet.pos, packet.pos) && ctx.getServerHandler().field_147369_b.func_174831_c(packet.pos) <= 64D)
		{
			TileEntity te = w.func_175625_s(packet.pos);
			if(te instanceof TilePaintingCreator)
			{
				TilePaintingCreator t = (TilePaintingCreator) te;
				// A paste keeps an undo snapshot and is saved, as a painted pixel is.
				if(t.history.size() >= TilePaintingCreator.historyMaxSize) t.history.remove(0);
				// With a cap of 20 and 20 entries, the line above drops index 0, the oldest entry,
				// and this append brings the count back to 20.
				t.history.add(t.image.getColorArray());
				t.image.deserializeNBT(packet.img.serializeNBT());
				t.func_70296_d();
			}
			if(te instanceof TileCustomPainting)
			{
				// A custom painting takes the new image with no history kept.
				TileCustomPainting t = (TileCustomPainting) te;
				t.image.deserializeNBT(packet.img.serializeNBT());
			}
		}
	}
}
