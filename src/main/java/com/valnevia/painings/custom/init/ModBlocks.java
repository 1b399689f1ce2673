/*
 * Builds the two blocks once, on class load, each named in the "custompaintings" domain, and on
 * construction registers each block together with its tile class. The tile id is the block's full
 * registry name, so LoadTest finds both block and tile under "custompaintings:custom_painting".
 */
package com.valnevia.painings.custom.init;

import com.valnevia.painings.custom.blocks.BlockCustomPainting;
import com.valnevia.painings.custom.blocks.BlockPaintingCreator;
import com.valnevia.painings.custom.blocks.tiles.TileCustomPainting;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class ModBlocks
{
	public static final Block custom_painting = new BlockCustomPainting().setRegistryName("custompaintings", "custom_painting");
	public static final Block painting_creator = new BlockPaintingCreator().setRegistryName("custompaintings", "painting_creator");
	
	/**
	 * Registers the blocks, and their tile entities under the same names.
	 */
	public ModBlocks()
	{
		register(custom_painting, TileCustomPainting.class);
		register(painting_creator, TilePaintingCreator.class);
	}
	
	private static void register(Block block, Class<? extends TileEntity> tile)
	{
		GameRegistry.register(block);
		// The registry name was set when the field was built, so it is already present here;
		// toString gives the "domain:path" form used as the tile id.
		GameRegistry.registerTileEntity(tile, block.getRegistryName().toString());
	}
}
