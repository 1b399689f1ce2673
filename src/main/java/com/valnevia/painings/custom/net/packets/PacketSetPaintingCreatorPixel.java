/*
 * Sets one pixel of a painting creator's image, carrying the position, dimension id, cell
 * coordinates and colour. The server applies it only after the dimension, reach and canvas-bounds
 * tests pass. The client writes it straight into the image of the tile at that position in its
 * current world.
 */
package com.valnevia.painings.custom.net.packets;

import com.valnevia.hammercore.net.packetAPI.IPacket;
import com.valnevia.hammercore.net.packetAPI.IPacketListener;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketSetPaintingCreatorPixel implements IPacket, IPacketListener<PacketSetPaintingCreatorPixel, IPacket>
{
	public int x, y, color;
	public BlockPos pos;
	public int world;
	
	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74772_a("Pos", pos.func_177986_g());
		nbt.func_74768_a("World", world);
		
		// The cell is stored in a nested "Pixel" compound with the keys x, y and Color, and
		// readFromNBT unpacks it in the same shape.
		NBTTagCompound pixel = new NBTTagCompound();
		pixel.func_74768_a("x", x);
		pixel.func_74768_a("y", y);
		pixel.func_74768_a("Color", color);
		nbt.func_74782_a("Pixel", pixel);
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		pos = BlockPos.func_177969_a(nbt.func_74763_f("Pos"));
		world = nbt.func_74762_e("World");
		
		NBTTagCompound pixel = nbt.func_74775_l("Pixel");
		x = pixel.func_74762_e("x");
		y = pixel.func_74762_e("y");
		color = pixel.func_74762_e("Color");
	}

	@Override
	public IPacket onArrived(PacketSetPaintingCreatorPixel packet, MessageContext ctx)
	{
		// Both branches fall through to the same null return, whatever the handler did.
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
	private void handleClient(PacketSetPaintingCreatorPixel packet, MessageContext ctx)
	{
		// Runs only on the client and looks the tile up in the client's current world; the
		// coordinates reach setRGB as they were sent.
		World w = Minecraft.func_71410_x().field_71441_e;
		if(packet.world == w.field_73011_w.getDimension() && w.func_175707_a(packet.pos, packet.pos))
		{
			TileEntity te = w.func_175625_s(packet.pos);
			if(te instanceof TilePaintingCreator)
			{
				TilePaintingCreator t = (TilePaintingCreator) te;
				t.image.setRGB(packet.x, packet.y, packet.color);
			}
		}
	}
	
	private void handleServer(PacketSetPaintingCreatorPixel packet, MessageContext ctx)
	{
		World w = ctx.getServerHandler().field_147369_b.field_70170_p;
		// Only a player within 8 blocks of the creator may paint, and only a cell of the 16x16 canvas.
		if(packet.world == w.field_73011_w.getDimension() && w.func_175707_a(packet.pos, packet.pos) && ctx.getServerHandler().field_147369_b.func_174831_c(packet.pos) <= 64D
				&& packet.x >= 0 && packet.x < 16 && packet.y >= 0 && packet.y < 16)
		{
			// Reached only for a cell inside the canvas: x=15, y=0 gets here, while x=16 or y=-1
			// drops the packet with no change.
			TileEntity te = w.func_175625_s(packet.pos);
			if(te instanceof TilePaintingCreator)
			{
				TilePaintingCreator t = (TilePaintingCreator) te;
				// The colour int goes to setRGB as sent, with no test on its value.
				t.image.setRGB(packet.x, packet.y, packet.color);
			}
		}
	}
}
