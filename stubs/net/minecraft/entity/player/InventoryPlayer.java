package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** Stand-in of the player's inventory: the stack held on the cursor. */
public class InventoryPlayer
{
	public ItemStack cursorStack = ItemStack.field_190927_a;

	public ItemStack func_70445_o() { return cursorStack; }
}
