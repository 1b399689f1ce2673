/*
 * Gives each test a fresh client-side host with the mod loaded, reset static GUI state, a wood
 * block at wall and the player standing south of it. The helpers place a creator in front of the
 * wall, open its editor, and write or read a PaintingImage in a stack's "PaintingImage" tag.
 */
package com.valnevia.painings.custom;

import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.icon.PaintingImage;
import com.valnevia.painings.custom.init.ModItems;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreator;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreatorData;

import host.Host;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;

/** The mod loaded through the host on the client side, with a wall to build against. */
public abstract class ModTest
{
	protected Host host;
	/**
	 * front is (0, 64, 1), south of the wall, and east is (1, 64, 0).
	 */
	protected final BlockPos wall = new BlockPos(0, 64, 0), front = wall.func_177972_a(EnumFacing.SOUTH), east = wall.func_177972_a(EnumFacing.EAST);

	@Before
	public void load() throws Exception
	{
		host = new Host(CustomPaintings.class, Side.CLIENT);
		// These static fields outlive a single test, so each test starts with colour 0 and no
		// modifier keys held.
		GuiPaintingCreatorData.selectedColor = 0;
		GuiScreen.ctrlDown = GuiScreen.shiftDown = GuiScreen.altDown = false;
		host.setBlock(wall, new Block(Material.field_151575_d).func_176223_P());
		// The player stands 3 blocks south of front, within reach; EditorTest moves further away
		// to test edits out of reach.
		host.moveTo(0.5, 64, 3.5);
	}

	/** A player with this yaw places the stack's creator in front of the wall: the server tile. */
	protected TilePaintingCreator placeCreator(float yaw, ItemStack stack)
	{
		// Clearing front first lets one test place the creator several times.
		host.setBlock(front, Blocks.field_150350_a.func_176223_P());
		host.face(yaw);
		host.hold(stack);
		// Clicking the wall's south face puts the creator at front.
		host.rightClick(wall, EnumFacing.SOUTH, 0.5F, 0.5F, 1);
		// Emptying the hand keeps later clicks on front from using the creator stack.
		host.hold(ItemStack.field_190927_a);
		return (TilePaintingCreator) host.server.func_175625_s(front);
	}

	protected GuiPaintingCreator openEditor()
	{
		host.rightClick(front, EnumFacing.SOUTH, 0.5F, 0.5F, 1);
		return (GuiPaintingCreator) host.mc.field_71462_r;
	}

	protected static ItemStack withPixel(Item item, int x, int y, int rgb)
	{
		PaintingImage image = new PaintingImage();
		// The image has no listener, so this only marks one pixel on a white image.
		image.setRGB(x, y, rgb);
		ItemStack stack = new ItemStack(item);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74782_a("PaintingImage", image.serializeNBT());
		return stack;
	}

	protected static PaintingImage imageOf(ItemStack stack)
	{
		return PaintingImage.createAndLoadImageFromNBT(stack.func_77978_p().func_74775_l("PaintingImage"));
	}

	protected static ItemStack creatorItem()
	{
		return new ItemStack(ModItems.painting_creator);
	}
}
