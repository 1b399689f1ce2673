/*
 * Workbench block that holds a painting image in its tile entity, opens as GUI 0, and is used to
 * stamp that image onto painting items. Right-clicking its top face with a custom painting item
 * writes the tile's image into the held stack's "PaintingImage" tag; any other click opens the GUI
 * on the server. Facing is stored as the EnumRotation ordinal in metadata and is chosen from the
 * placer's yaw. Like the painting block, it keeps its image through breaking and pick-block by
 * round-tripping the same NBT key.
 */
package com.valnevia.painings.custom.blocks;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.painings.custom.CustomPaintings;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.init.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public class BlockPaintingCreator extends BlockContainer
{
	public BlockPaintingCreator()
	{
		super(Material.field_151573_f);
		func_149672_a(SoundType.field_185852_e);
		func_149663_c("painting_creator");
		func_149711_c(2.0F);
		setHarvestLevel("pickaxe", 0);
	}
	
	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TilePaintingCreator();
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		ItemStack item = player.func_184586_b(hand);
		
		// Stamping needs the held item to be the custom painting block's item, a click on the top
		// face, and an actual creator tile at this position.
		if(item != null && item.func_77973_b() == Item.func_150898_a(ModBlocks.custom_painting) && side == EnumFacing.UP && world.func_175625_s(pos) instanceof TilePaintingCreator)
		{
			TilePaintingCreator tile = (TilePaintingCreator) world.func_175625_s(pos);
			
			// Gives an untagged stack a fresh compound before the image is written into it.
			if(!item.func_77942_o()) item.func_77982_d(new NBTTagCompound());
			
			NBTTagCompound nbt = item.func_77978_p();
			// A copy is stored so the held stack does not share a tag object with the tile's
			// serialized image.
			nbt.func_74782_a("PaintingImage", tile.image.serializeNBT().func_74737_b());
			
			// The NBT change runs on both sides, but the sound is played only from the server.
			if(!world.field_72995_K)
			{
				HammerCore.audioProxy.playSoundAt(world, "entity.itemframe.add_item", pos, 1, 1, SoundCategory.BLOCKS);
			}
		} else
		{
			if(!world.field_72995_K)
			{
				// GUI id 0 is passed along with the block coordinates so the GUI handler can
				// locate this tile.
				FMLNetworkHandler.openGui(player, CustomPaintings.instance, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}
		
		// Always reports the click as handled, whichever branch ran.
		return true;
	}
	
	@Override
	public boolean rotateBlock(World world, BlockPos pos, EnumFacing facing)
	{
		// Unlike the painting, no axis is rejected; meta cycles 0 to 3 and wraps, e.g. 3 becomes
		// 0.
		int meta = world.func_180495_p(pos).func_177230_c().func_176201_c(world.func_180495_p(pos)) + 1;
		if(meta > 3) meta = 0;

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
		// No normal drops; the break handler below spawns the only item, carrying the image.
		return new ArrayList<ItemStack>();
	}

	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
		TileEntity tileEntity = world.func_175625_s(pos);
		
		if(tileEntity instanceof TilePaintingCreator)
		{
			TilePaintingCreator tilePainting = (TilePaintingCreator) tileEntity;
			
			// Server only, so a single item with the image is spawned at the block's horizontal
			// centre.
			if(!world.field_72995_K)
			{
				ItemStack stack = new ItemStack(this);
				stack.func_77982_d(new NBTTagCompound());
				stack.func_77978_p().func_74782_a("PaintingImage", tilePainting.image.serializeNBT());
				world.func_72838_d(new EntityItem(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, stack));
			}
		}
		
		super.func_180663_b(world, pos, state);
	}
	
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase ent, ItemStack stack)
	{
		// Yaw is scaled to quarter turns and rounded: yaw 90 gives 1.5, floored to 1; yaw -90
		// gives -0.5, floored to -1, and &3 turns that into 3, so the result always lies in 0 to
		// 3.
		int rotation = MathHelper.func_76128_c((double) (ent.field_70177_z * 4.0F / 360.0F) + 0.5D) & 3;
		
		// Quarter turns map to metadata as 0 to 1, 1 to 2, 2 to 0 and 3 to 3.
		int meta = 0;
		if(rotation == 0)
		{
			meta = 1;
		}
		if(rotation == 1)
		{
			meta = 2;
		}
		if(rotation == 2)
		{
			meta = 0;
		}
		if(rotation == 3)
		{
			meta = 3;
		}
		
		TileEntity tileEntity = world.func_175625_s(pos);

		if(tileEntity == null)
		{
			tileEntity = func_149915_a(world, meta);
		}

		world.func_175690_a(pos, tileEntity);
		
		if(tileEntity == null) return; 
		
		// Only a stack with a compound-typed (type 10) "PaintingImage" tag replaces the tile's
		// image.
		if(tileEntity instanceof TilePaintingCreator && stack != null && stack.func_77978_p() != null && stack.func_77978_p().func_150297_b("PaintingImage", 10))
		{
			TilePaintingCreator tilePainting = (TilePaintingCreator) tileEntity;
			tilePainting.image.deserializeNBT(stack.func_77978_p().func_74775_l("PaintingImage"));
		}
		
		// The facing state is applied after the tile already holds the image, using the meta
		// derived from yaw.
		world.func_175656_a(pos, func_176203_a(meta));
	}
	
	@Override
    public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player)
	{
		// The picked stack carries the tile's image, matching what breaking the block drops.
		ItemStack stack = new ItemStack(this);
		TileEntity tileEntity = world.func_175625_s(pos);
		if(tileEntity instanceof TilePaintingCreator)
		{
			stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74782_a("PaintingImage", ((TilePaintingCreator)tileEntity).image.serializeNBT());
		}
		return stack;
	}
}
