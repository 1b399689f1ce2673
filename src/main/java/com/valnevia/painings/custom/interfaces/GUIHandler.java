/*
 * Answers GUI requests by position: ID 0 over a TilePaintingCreator yields a slotless
 * ContainerEmpty on the server and, on the client, the editor screen bound to the tile found
 * there. Any other ID, or any other block at that spot, returns null.
 */
package com.valnevia.painings.custom.interfaces;

import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.interfaces.container.ContainerEmpty;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreator;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * GUI 0 is the painting creator's editor.
 */
public class GUIHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		// The server side only checks that the tile is there; it hands out no item slots.
		if(ID == 0 && world.func_175625_s(new BlockPos(x, y, z)) instanceof TilePaintingCreator) return new ContainerEmpty();
		return null;
	}
	
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		// The tile is looked up in the client world, so the editor edits the client copy, which is
		// what EditorTest expects of gui.tile.
		if(ID == 0 && tile instanceof TilePaintingCreator) return new GuiPaintingCreator((TilePaintingCreator) tile);
		return null;
	}
}
