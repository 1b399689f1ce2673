/*
 * Checks that loading the mod on the client registers both blocks, items and tiles under
 * "custompaintings:" ids, installs the GUI handler, client proxy and both tile renderers, and that
 * a server-side load takes the common proxy. A second test crafts both blocks from ore-dictionary
 * names and checks that wrong grids give nothing.
 */
package com.valnevia.painings.custom;

import static org.junit.Assert.*;

import com.valnevia.painings.custom.blocks.tiles.TileCustomPainting;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.init.ModBlocks;
import com.valnevia.painings.custom.init.ModItems;
import com.valnevia.painings.custom.interfaces.GUIHandler;
import com.valnevia.painings.custom.proxy.ClientProxy;
import com.valnevia.painings.custom.proxy.CommonProxy;

import host.Host;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class LoadTest extends ModTest
{
	@Test
	public void loadingRegistersBlocksItemsTilesRecipesGuiAndClientRenderers() throws Exception
	{
		assertSame(ModBlocks.custom_painting, GameRegistry.BLOCKS.get("custompaintings:custom_painting"));
		assertSame(ModBlocks.painting_creator, GameRegistry.BLOCKS.get("custompaintings:painting_creator"));
		// Looking up the item of the block returns the ModItems ItemBlock, so the item is tied to
		// the registered block.
		assertSame(ModItems.custom_painting, Item.func_150898_a(ModBlocks.custom_painting));
		assertSame(ModItems.painting_creator, GameRegistry.ITEMS.get("custompaintings:painting_creator"));
		assertSame(TileCustomPainting.class, GameRegistry.TILES.get("custompaintings:custom_painting"));
		assertSame(TilePaintingCreator.class, GameRegistry.TILES.get("custompaintings:painting_creator"));
		assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(CustomPaintings.instance) instanceof GUIHandler);
		assertTrue(CustomPaintings.proxy instanceof ClientProxy);
		assertTrue(ClientRegistry.RENDERERS.containsKey(TileCustomPainting.class));
		assertTrue(ClientRegistry.RENDERERS.containsKey(TilePaintingCreator.class));

		// A second host on the server side loads the mod again and replaces the proxy; the exact
		// class is compared, so a subclass would fail.
		new Host(CustomPaintings.class, Side.SERVER);
		assertSame(CommonProxy.class, CustomPaintings.proxy.getClass());
	}

	@Test
	public void recipesCraftBothBlocksFromOreNames()
	{
		// New items registered under the ore names show that the recipes match by ore name and not
		// by particular items.
		Item stick = new Item(), paper = new Item(), iron = new Item();
		OreDictionary.registerOre("stickWood", stick);
		OreDictionary.registerOre("paper", paper);
		OreDictionary.registerOre("ingotIron", iron);
		Item painting = ModItems.custom_painting;

		assertSame(ModItems.custom_painting, craft(stick, stick, stick, stick, paper, stick, stick, stick, stick));
		assertSame(ModItems.painting_creator, craft(iron, iron, iron, iron, painting, iron, iron, iron, iron));
		// An empty centre, or paper inside the iron ring, matches no recipe.
		assertNull(craft(stick, stick, stick, stick, null, stick, stick, stick, stick));
		assertNull(craft(iron, iron, iron, iron, paper, iron, iron, iron, iron));
	}

	/**
	 * Fills a 3x3 grid row by row from nine items, null meaning an empty slot, and returns the
	 * output item of the first matching recipe, or null if none matches.
	 */
	private static Item craft(Item... items)
	{
		ItemStack[] grid = new ItemStack[9];
		for(int i = 0; i < 9; ++i)
			grid[i] = items[i] == null ? null : new ItemStack(items[i]);
		for(IRecipe recipe : GameRegistry.RECIPES)
			if(recipe.matches(grid)) return recipe.getRecipeOutput().func_77973_b();
		return null;
	}
}
