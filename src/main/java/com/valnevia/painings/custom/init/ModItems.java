/*
 * Wraps each block in an ItemBlock and registers it under that block's own domain and path, so
 * block and item share one id such as "custompaintings:painting_creator".
 */
package com.valnevia.painings.custom.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The blocks' item forms, registered under the blocks' names.
 */
public class ModItems
{
	/**
	 * Reading the ModBlocks fields triggers that class's initialisation first, so each block
	 * already exists and is named when it is wrapped.
	 */
	public static final Item custom_painting = new ItemBlock(ModBlocks.custom_painting);
	public static final Item painting_creator = new ItemBlock(ModBlocks.painting_creator);
	
	public ModItems()
	{
		register(custom_painting, ModBlocks.custom_painting);
		register(painting_creator, ModBlocks.painting_creator);
	}
	
	private static void register(Item item, Block block)
	{
		GameRegistry.register(item.setRegistryName(block.getRegistryName().domain, block.getRegistryName().path));
	}
}
