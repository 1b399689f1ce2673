package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

/** Stand-in of the game's crafting recipe over a 3x3 grid, row by row. */
public interface IRecipe
{
	boolean matches(ItemStack[] grid);

	ItemStack getRecipeOutput();
}
