package com.valnevia.painings.custom.init;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class ModRecipes
{
	public ModRecipes()
	{
		// Sticks around paper make a painting; iron ingots around a painting make the creator.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.custom_painting), "SSS", "SPS", "SSS", 'S', "stickWood", 'P', "paper"));
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ModBlocks.painting_creator), "III", "ICI", "III", 'I', "ingotIron", 'C', ModBlocks.custom_painting));
	}
}
