package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

/**
 * Stand-in of Forge's shaped recipe: three rows of three keys, then each key with an ore name
 * or a block.
 */
public class ShapedOreRecipe implements IRecipe
{
	private final ItemStack output;
	private final String pattern;
	private final Map<Character, Object> keys = new HashMap<>();

	public ShapedOreRecipe(ItemStack output, Object... recipe)
	{
		this.output = output;
		// Needs three rows of three at one fixed place, while the game also matches smaller,
		// shifted or mirrored shapes.
		pattern = (String) recipe[0] + recipe[1] + recipe[2];
		for(int i = 3; i < recipe.length; i += 2)
			keys.put((Character) recipe[i], recipe[i + 1]);
	}

	@Override
	public boolean matches(ItemStack[] grid)
	{
		for(int i = 0; i < 9; ++i)
		{
			Object key = keys.get(pattern.charAt(i));
			Item item = grid[i] == null ? null : grid[i].func_77973_b();
			boolean ok = key instanceof String ? OreDictionary.getOres((String) key).contains(item) : key instanceof Block ? item != null && item == Item.func_150898_a((Block) key) : item == null;
			if(!ok) return false;
		}
		return true;
	}

	@Override
	public ItemStack getRecipeOutput() { return output.func_77946_l(); }
}
