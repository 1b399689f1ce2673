package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

/** Stand-in of the game's item stack: an item and its tag. */
public class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	/**
	 * Unlike the game's stack, no count or damage is kept.
	 */
	private final Item item;
	private NBTTagCompound tag;

	public ItemStack(Item item)
	{
		this.item = item;
	}

	public ItemStack(Block block)
	{
		this(Item.func_150898_a(block));
	}

	public Item func_77973_b() { return item; }
	public boolean func_190926_b() { return item == null; }
	public boolean func_77942_o() { return tag != null; }
	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound nbt) { tag = nbt; }

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item);
		if(tag != null) copy.tag = tag.func_74737_b();
		return copy;
	}
}
