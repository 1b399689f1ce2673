package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** Stand-in of the game's slot. */
public class Slot
{
	public ItemStack stack = ItemStack.field_190927_a;

	public ItemStack func_75211_c() { return stack; }
}
