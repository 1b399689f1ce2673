package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;

/** Stand-in of FML's game registry: blocks and items by name, tile entities and recipes. */
public class GameRegistry
{
	public static final Map<String, Block> BLOCKS = new HashMap<>();
	public static final Map<String, Item> ITEMS = new HashMap<>();
	public static final Map<String, Class<? extends TileEntity>> TILES = new HashMap<>();
	public static final List<IRecipe> RECIPES = new ArrayList<>();

	public static <T extends IForgeRegistryEntry<?>> T register(T entry)
	{
		if(entry instanceof Block) BLOCKS.put(entry.getRegistryName().toString(), (Block) entry);
		else ITEMS.put(entry.getRegistryName().toString(), (Item) entry);
		return entry;
	}

	/**
	 * A repeated name replaces the class here, while the game throws on a duplicate id.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> tile, String name) { TILES.put(name, tile); }

	public static void addRecipe(IRecipe recipe) { RECIPES.add(recipe); }
}
