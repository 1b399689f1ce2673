package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in of the game's block item: it places its block as the game does. */
public class ItemBlock extends Item
{
	public final Block block;

	public ItemBlock(Block block)
	{
		this.block = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	/** Right-click on the side of the block at pos: places the block next to it. */
	public boolean onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		BlockPos target = pos.func_177972_a(side);
		if(!block.func_176198_a(world, target, side)) return false;
		IBlockState state = block.func_180642_a(world, target, side, hitX, hitY, hitZ, 0, player);
		world.func_175656_a(target, state);
		block.func_180633_a(world, target, state, player, player.func_184586_b(hand));
		return true;
	}
}
