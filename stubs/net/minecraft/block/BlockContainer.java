package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in of the game's tile-providing block: breaking it removes its tile. */
public abstract class BlockContainer extends Block
{
	/**
	 * The render type stays MODEL here; the game's container block returns INVISIBLE.
	 */
	protected BlockContainer(Material material)
	{
		super(material);
	}

	public abstract TileEntity func_149915_a(World world, int meta);

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		world.func_175713_t(pos);
	}
}
