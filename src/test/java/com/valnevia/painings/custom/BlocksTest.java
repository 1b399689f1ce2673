/*
 * Tests placing, hanging, breaking, rotating, syncing and saving both blocks on the host built by
 * ModTest. Results are read from the server world: block states, tiles, dropped item entities and
 * played sounds, while opened screens are read from the client. Images carried by stacks are
 * checked through one marked pixel written by withPixel and read back by imageOf.
 */
package com.valnevia.painings.custom;

import static org.junit.Assert.*;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.painings.custom.blocks.BlockCustomPainting;
import com.valnevia.painings.custom.blocks.tiles.TileCustomPainting;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.init.ModBlocks;
import com.valnevia.painings.custom.init.ModItems;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;

import org.junit.Test;

public class BlocksTest extends ModTest
{
	private final Block painting = ModBlocks.custom_painting, creator = ModBlocks.painting_creator;

	private EnumRotation facing(BlockPos pos)
	{
		return host.server.func_180495_p(pos).func_177229_b(EnumRotation.FACING);
	}

	/** Hangs the stack's painting on the wall's east side: the server tile. */
	private TileCustomPainting hang(ItemStack stack)
	{
		host.hold(stack);
		// The hit on the wall's east face at x 1 puts the painting at east, the block beside the
		// wall.
		host.rightClick(wall, EnumFacing.EAST, 1, 0.5F, 0.5F);
		return (TileCustomPainting) host.server.func_175625_s(east);
	}

	private List<ItemStack> drops()
	{
		List<ItemStack> drops = new ArrayList<>();
		// Each entity in the server world is cast to EntityItem, so these tests rely on dropped
		// stacks being the only entities.
		for(Entity entity : host.server.entities)
			drops.add(((EntityItem) entity).getEntityItem());
		return drops;
	}

	@Test
	public void creatorFacesTheWayThePlayerLooksAndTakesTheItemsImage()
	{
		// Yaws 0, 44 and 350 all round to SOUTH, 90 to WEST, 180 to NORTH, and 270 and -90 to
		// EAST, so the list checks values inside a quarter turn and a negative yaw.
		float[] yaws = { 0, 44, 90, 180, 270, 350, -90 };
		EnumRotation[] facings = { EnumRotation.SOUTH, EnumRotation.SOUTH, EnumRotation.WEST, EnumRotation.NORTH, EnumRotation.EAST, EnumRotation.SOUTH, EnumRotation.EAST };
		for(int i = 0; i < yaws.length; ++i)
		{
			// placeCreator clears front each time, so each yaw places a fresh creator.
			placeCreator(yaws[i], creatorItem());
			assertEquals("yaw " + yaws[i], facings[i], facing(front));
		}
		// The pixel stored in the creator item's tag becomes the placed tile's image.
		assertEquals(0x00FF00, placeCreator(0, withPixel(ModItems.painting_creator, 1, 1, 0x00FF00)).image.getRGB(1, 1));
	}

	@Test
	public void paintingOnTheCreatorsTopTakesACopyOfItsImage()
	{
		TilePaintingCreator tile = placeCreator(0, creatorItem());
		tile.image.setRGB(4, 4, 0x445566);
		host.hold(new ItemStack(ModItems.custom_painting));
		// Clicking the creator's top with a blank painting in hand fills the held stack with a
		// copy of the tile's image.
		host.rightClick(front, EnumFacing.UP, 0.5F, 1, 0.5F);
		ItemStack item = host.serverPlayer.func_184586_b(EnumHand.MAIN_HAND);
		assertEquals(0x445566, imageOf(item).getRGB(4, 4));
		assertTrue(host.server.sounds.contains("entity.itemframe.add_item"));
		// Changing the tile afterwards leaves the item's pixel as it was, so the stack holds a
		// copy and not shared pixels.
		tile.image.setRGB(4, 4, 0);
		assertEquals(0x445566, imageOf(item).getRGB(4, 4));
		// The top click opens no screen; only the click on the south face below opens the editor.
		assertNull(host.mc.field_71462_r);

		host.rightClick(front, EnumFacing.SOUTH, 0.5F, 0.5F, 1);
		assertNotNull(host.mc.field_71462_r);
	}

	@Test
	public void paintingHangsOnlyOnASideOfASolidBlockFacingIt()
	{
		TileCustomPainting tile = hang(withPixel(ModItems.custom_painting, 2, 2, 0x0000FF));
		assertEquals(EnumRotation.EAST, facing(east));
		assertEquals(0x0000FF, tile.image.getRGB(2, 2));

		// Three placements that must fail: onto the painting itself, onto the wall's top, and onto
		// a spot where nothing was set.
		host.rightClick(east, EnumFacing.EAST, 1, 0.5F, 0.5F);
		host.rightClick(wall, EnumFacing.UP, 0.5F, 1, 0.5F);
		host.rightClick(new BlockPos(5, 64, 5), EnumFacing.NORTH, 0.5F, 0.5F, 0);
		assertSame(Blocks.field_150350_a, host.server.func_180495_p(east.func_177972_a(EnumFacing.EAST)).func_177230_c());
		assertSame(Blocks.field_150350_a, host.server.func_180495_p(wall.func_177984_a()).func_177230_c());
		assertSame(Blocks.field_150350_a, host.server.func_180495_p(new BlockPos(5, 64, 4)).func_177230_c());

		// A painting stack with no tag hangs with the all-white default image.
		host.hold(new ItemStack(ModItems.custom_painting));
		host.rightClick(wall, EnumFacing.NORTH, 0.5F, 0.5F, 0);
		TileCustomPainting plain = (TileCustomPainting) host.server.func_175625_s(wall.func_177972_a(EnumFacing.NORTH));
		assertEquals(0xFFFFFF, plain.image.getRGB(2, 2));
	}

	@Test
	public void paintingFallsAndDropsWithItsImageWhenItsWallGoes()
	{
		hang(withPixel(ModItems.custom_painting, 3, 3, 0x112233));
		// Replacing a neighbour other than the wall leaves the painting in place and drops
		// nothing.
		host.setBlock(front, ModBlocks.painting_creator.func_176223_P());
		assertSame(painting, host.server.func_180495_p(east).func_177230_c());
		assertTrue(drops().isEmpty());

		// Removing the wall removes the painting, drops exactly one stack carrying its image, and
		// plays the break sound.
		host.setBlock(wall, Blocks.field_150350_a.func_176223_P());
		assertSame(Blocks.field_150350_a, host.server.func_180495_p(east).func_177230_c());
		assertEquals(1, drops().size());
		assertEquals(0x112233, imageOf(drops().get(0)).getRGB(3, 3));
		assertTrue(host.server.sounds.contains("entity.painting.break"));
	}

	@Test
	public void breakingPickingAndRotatingKeepTheImage()
	{
		hang(withPixel(ModItems.custom_painting, 6, 6, 0x0A0B0C));
		placeCreator(0, withPixel(ModItems.painting_creator, 6, 6, 0x0A0B0C));
		for(BlockPos pos : Arrays.asList(east, front))
		{
			IBlockState state = host.server.func_180495_p(pos);
			Block block = state.func_177230_c();
			// getDrops returns nothing, yet removing the blocks below still spawns one stack each,
			// carrying the image.
			assertTrue(block.getDrops(host.server, pos, state, 0).isEmpty());
			assertEquals(0x0A0B0C, imageOf(block.getPickBlock(state, null, host.server, pos, host.serverPlayer)).getRGB(6, 6));

			block.rotateBlock(host.server, pos, EnumFacing.NORTH);
			// state is the one read before the rotation, so the expected facing is the next in
			// EnumRotation order: metadata 3 (EAST) gives (3+1)%4 = 0, NORTH.
			assertEquals(EnumRotation.values()[(block.func_176201_c(state) + 1) % 4], facing(pos));
			// The pick stack after rotating still has the pixel, so rotation keeps the tile and
			// its image.
			assertEquals(0x0A0B0C, imageOf(block.getPickBlock(state, null, host.server, pos, host.serverPlayer)).getRGB(6, 6));
		}
		assertTrue(painting.rotateBlock(host.server, east, EnumFacing.UP));
		assertEquals(EnumRotation.NORTH, facing(east));
		// Metadata 3 is the EAST state, as the box table below shows; one rotation wraps it back
		// to NORTH.
		host.server.func_175656_a(east, painting.func_176203_a(3));
		painting.rotateBlock(host.server, east, EnumFacing.SOUTH);
		assertEquals(EnumRotation.NORTH, facing(east));

		host.server.func_175698_g(east);
		host.server.func_175698_g(front);
		// The painting's stack is expected first, matching the order in which the two blocks were
		// removed.
		assertEquals(2, drops().size());
		assertSame(ModItems.custom_painting, drops().get(0).func_77973_b());
		assertSame(ModItems.painting_creator, drops().get(1).func_77973_b());
		for(ItemStack drop : drops())
			assertEquals(0x0A0B0C, imageOf(drop).getRGB(6, 6));
	}

	@Test
	public void paintingTileSyncsAndBothTilesSaveTheirImage()
	{
		TileCustomPainting server = hang(new ItemStack(ModItems.custom_painting));
		TileCustomPainting client = (TileCustomPainting) host.client.func_175625_s(east);
		server.image.setRGB(7, 8, 0x010203);
		// A fake texture id stands for an uploaded texture; once the 80-tick sync brings a changed
		// image, deserializeNBT resets it to -1.
		client.image.dynamicTextureId = 5;
		host.tick(80);
		assertEquals(0x010203, client.image.getRGB(7, 8));
		assertEquals(-1, client.image.dynamicTextureId);

		// The creator's saved tag restores position and image in a fresh tile, but its edit
		// history is not part of the tag.
		NBTTagCompound nbt = placeCreator(0, withPixel(ModItems.painting_creator, 9, 9, 0x0F0F0F)).func_189515_b(new NBTTagCompound());
		TilePaintingCreator loaded = new TilePaintingCreator();
		loaded.func_145839_a(nbt);
		assertEquals(front, loaded.func_174877_v());
		assertEquals(0x0F0F0F, loaded.image.getRGB(9, 9));
		assertTrue(loaded.history.isEmpty());

		// Loading the same pixels again returns early in deserializeNBT, so the texture id 5
		// survives.
		loaded.image.dynamicTextureId = 5;
		loaded.func_145839_a(nbt);
		assertEquals(5, loaded.image.dynamicTextureId);
	}

	@Test
	public void tooltipHasTwoLinesInRussianOnly()
	{
		List<String> tooltip = new ArrayList<>();
		painting.func_190948_a(new ItemStack(painting), null, tooltip, false);
		assertTrue(tooltip.isEmpty());
		I18n.language = "ru_ru";
		painting.func_190948_a(new ItemStack(painting), null, tooltip, false);
		// The language is set back before asserting, so a failed assertion does not leave the
		// global language changed for later tests.
		I18n.language = "en_us";
		assertEquals(Arrays.asList("\"Картина своими руками\"", "©Maple Studio"), tooltip);
	}

	@Test
	public void paintingIsAThinSlabSolidOnlyAtItsBack()
	{
		// Metadata i is EnumRotation.values()[i]; a side is solid only when its opposite is the
		// facing, so a painting facing EAST is solid on its WEST side against the wall.
		EnumRotation[] facings = EnumRotation.values();
		AxisAlignedBB[] boxes = { BlockCustomPainting.AABB_NORTH, BlockCustomPainting.AABB_SOUTH, BlockCustomPainting.AABB_WEST, BlockCustomPainting.AABB_EAST };
		for(int i = 0; i < 4; ++i)
		{
			IBlockState state = painting.func_176203_a(i);
			assertSame(boxes[i], painting.func_185496_a(state, host.server, east));
			for(EnumFacing side : EnumFacing.values())
				assertEquals(side.func_176734_d().name().equals(facings[i].name()), painting.isSideSolid(state, host.server, east, side));
		}
		assertEquals(0.0375, BlockCustomPainting.AABB_EAST.maxX, 0);

		IBlockState state = painting.func_176203_a(3);
		List<AxisAlignedBB> collisions = new ArrayList<>();
		// With the painting at x 1 and its slab 0.0375 thick, a box from x 1.5 to 2 misses it and
		// adds nothing.
		painting.func_185477_a(state, host.server, east, new AxisAlignedBB(1.5, 64, 0, 2, 65, 1), collisions, null);
		assertTrue(collisions.isEmpty());
		// A box from x 1 to 1.02 overlaps the slab, which is added in world coordinates: 1 +
		// 0.0375 = 1.0375.
		painting.func_185477_a(state, host.server, east, new AxisAlignedBB(1, 64, 0, 1.02, 65, 1), collisions, null);
		assertEquals(1.0375, collisions.get(0).maxX, 1e-9);
		// The slab is neither opaque nor a full cube.
		assertFalse(painting.func_149662_c(state) || painting.func_149686_d(state));
	}
}
