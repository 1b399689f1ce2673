/*
 * Wall-hanging painting block whose picture lives in a tile entity and travels with the item
 * through the "PaintingImage" NBT compound. Placement reads that compound from the stack into the
 * tile, while breaking or pick-block writes the tile's image back into a new stack, so the image
 * round-trips between world and inventory. Orientation is one FACING value stored as its ordinal
 * in the metadata, and it selects both the thin bounding box and the single solid side. A
 * neighbour update removes the block once the block behind it is gone.
 */
package com.valnevia.painings.custom.blocks;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.painings.custom.blocks.tiles.TileCustomPainting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCustomPainting extends BlockContainer
{
	/**
	 * Sound type with volume 0 and pitch 1, so the block's own sounds are silent.
	 */
	public static final SoundType LOUDLESS = new SoundType(0.0F, 1.0F, SoundEvents.field_187691_dJ, SoundEvents.field_187897_gY, SoundEvents.field_187694_dK, SoundEvents.field_187691_dJ, SoundEvents.field_187887_gT);

	public BlockCustomPainting()
	{
		super(Material.field_151575_d);
		func_149672_a(LOUDLESS);
		func_149663_c("custom_painting");
		func_149711_c(2.0F);
		setHarvestLevel("axe", 0);
	}

	@Override
	public void func_190948_a(ItemStack stackIn, EntityPlayer playerIn, List<String> tooltipIn, boolean showAdvancedInfoIn)
	{
		// The extra tooltip lines appear only when the translation key meta.custompaintings:lang
		// resolves to "ru", compared ignoring case.
		if(I18n.func_74838_a("meta.custompaintings:lang").equalsIgnoreCase("ru"))
		{
			tooltipIn.add("\"" + I18n.func_74838_a("meta.custompaintings:custom_painting") + "\"");
			tooltipIn.add("©Maple Studio");
		}
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileCustomPainting();
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		// The supporting block is the neighbour behind the painting, one step opposite the clicked
		// side.
		IBlockState neighborState = worldIn.func_180495_p(pos.func_177972_a(side.func_176734_d()));
		// Placement needs a horizontal side, and the block behind must be neither air nor another
		// block of this type, so paintings cannot hang off each other.
		return side.func_176740_k() != EnumFacing.Axis.Y && neighborState.func_177230_c() != this && !neighborState.func_177230_c().isAir(neighborState, worldIn, pos.func_177972_a(side.func_176734_d()));
	}

	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing facing)
	{
		// Floor, ceiling or missing axes leave the block unchanged but still return true, so the
		// call counts as handled.
		if(facing == null || facing.func_176740_k() == EnumFacing.Axis.Y) return true;
		// Metadata cycles 0, 1, 2, 3 and wraps back, e.g. 3 + 1 = 4 becomes 0.
		int meta = world.func_180495_p(pos).func_177230_c().func_176201_c(world.func_180495_p(pos)) + 1;
		if(meta > 3) meta = 0;

		// The tile entity is taken before the state is replaced and is then validated, reattached
		// and marked dirty, so its image survives the rotation.
		TileEntity tileEntity = world.func_175625_s(pos);
		world.func_175656_a(pos, func_176203_a(meta));

		if(tileEntity != null)
		{
			tileEntity.func_145829_t();
			world.func_175690_a(pos, tileEntity);
			tileEntity.func_70296_d();
		}

		return true;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state)
	{
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Meta is used as an index into EnumRotation.values(), so it must lie inside that array;
		// the metadata getter returns the same ordinal, keeping both directions consistent.
		return func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.values()[meta]);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(EnumRotation.FACING).ordinal();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, EnumRotation.FACING);
	}

	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		// No normal drops; the only item comes from the break handler, which carries the image.
		return new ArrayList<ItemStack>();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity tileEntity = world.func_175625_s(pos);

		if(tileEntity instanceof TileCustomPainting)
		{
			TileCustomPainting tilePainting = (TileCustomPainting) tileEntity;

			// The item is spawned only on the server side, centred horizontally at the block's
			// lower edge.
			if(!world.field_72995_K)
			{
				ItemStack stack = new ItemStack(this);
				stack.func_77982_d(new NBTTagCompound());
				// Writes the tile's serialized image under the same key that the placement code
				// reads back.
				stack.func_77978_p().func_74782_a("PaintingImage", tilePainting.image.serializeNBT());
				world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, stack));
			}
		}

		super.func_180663_b(world, pos, state);
	}

	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Clicking a floor or ceiling falls back to the default placement state; otherwise FACING
		// is the clicked face, looked up by name, which needs an EnumRotation constant named like
		// each horizontal EnumFacing or valueOf throws.
		if(facing.func_176740_k() == EnumFacing.Axis.Y) return super.func_180642_a(world, pos, facing, hitX, hitY, hitZ, meta, placer);
		return func_176223_P().func_177226_a(EnumRotation.FACING, EnumRotation.valueOf(facing.name()));
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		TileEntity tileEntity = world.func_175625_s(pos);

		// Creates the tile when the world has none yet, then installs it at the position.
		if(tileEntity == null)
		{
			tileEntity = func_149915_a(world, state.func_177230_c().func_176201_c(state));
		}

		world.func_175690_a(pos, tileEntity);

		if(tileEntity == null) return;
		
		// Tag type 10 is a compound, so only a stack carrying a real "PaintingImage" compound
		// overwrites the new tile's image; a plain stack keeps the tile's default.
		if(tileEntity instanceof TileCustomPainting && stack != null && stack.func_77978_p() != null && stack.func_77978_p().func_150297_b("PaintingImage", 10))
		{
			TileCustomPainting tilePainting = (TileCustomPainting) tileEntity;
			tilePainting.image.deserializeNBT(stack.func_77978_p().func_74775_l("PaintingImage"));
		}
	}

	@Override
	public boolean isSideSolid(IBlockState baseState, IBlockAccess world, BlockPos pos, EnumFacing side)
	{
		// Only the back face is solid: for a painting facing NORTH, side SOUTH has opposite NORTH
		// and matches.
		return side.func_176734_d().name().equals(baseState.func_177229_b(EnumRotation.FACING).name());
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
	{
		// FACING is converted to an EnumFacing by name so it can be offset toward the supporting
		// block.
		EnumFacing face = EnumFacing.valueOf(state.func_177229_b(EnumRotation.FACING).name());

		IBlockState neighborState = worldIn.func_180495_p(pos.func_177972_a(face.func_176734_d()));

		// Keep the painting while it still hangs on a supporting block
		if(neighborState.func_177230_c() != this && !neighborState.func_177230_c().isAir(neighborState, worldIn, pos.func_177972_a(face.func_176734_d()))) return;

		// Removing the block lets the break handler drop the item with its image, and then the
		// vanilla painting-break sound plays.
		worldIn.func_175698_g(pos);

		HammerCore.audioProxy.playSoundAt(worldIn, "entity.painting.break", pos, 1.0F, 1.0F, SoundCategory.BLOCKS);
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_185481_k(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	/**
	 * Each box is 0.0375 of a block thick and pressed against the supporting side; NORTH spans z
	 * from 0.9625 to 1, the cell's south edge, because a painting facing north hangs on the block
	 * to its south.
	 */
	public static final AxisAlignedBB AABB_NORTH = new AxisAlignedBB(0, 0, 0.9625, 1, 1, 1), AABB_SOUTH = new AxisAlignedBB(0, 0, 0, 1, 1, 0.0375), AABB_EAST = new AxisAlignedBB(0, 0, 0, 0.0375, 1, 1), AABB_WEST = new AxisAlignedBB(0.9625, 0, 0, 1, 1, 1);
	
	@Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
		EnumRotation face = state.func_177229_b(EnumRotation.FACING);
		
		if(face == EnumRotation.NORTH) return AABB_NORTH;
		if(face == EnumRotation.SOUTH) return AABB_SOUTH; 
		if(face == EnumRotation.WEST) return AABB_WEST; 
		if(face == EnumRotation.EAST) return AABB_EAST; 
		
        // Any other FACING value falls back to the default box.
        return super.func_185496_a(state, source, pos);
    }
	
	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn)
	{
		// Collision uses the same thin box as selection, so entities can move right up to the
		// wall.
		func_185492_a(pos, entityBox, collidingBoxes, func_185496_a(state, worldIn, pos));
	}
	
	@Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		// Pick-block returns a stack carrying the tile's image, so placing that stack recreates
		// the same picture.
		ItemStack stack = new ItemStack(this);
		TileEntity tileEntity = world.func_175625_s(pos);
		if(tileEntity instanceof TileCustomPainting)
		{
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74782_a("PaintingImage", ((TileCustomPainting)tileEntity).image.serializeNBT());
		}
		return stack;
	}
}
