/*
 * Scripts one session through the host: places a painting creator, paints two cells in its editor,
 * presses Ctrl+Z, ticks 80 times, uses a custom painting on the creator, hangs it and removes the
 * wall, printing after steps the non-white pixels of both tiles or of a painting item's image.
 */
package host;

import com.valnevia.painings.custom.CustomPaintings;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.icon.PaintingImage;
import com.valnevia.painings.custom.init.ModItems;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

/**
 * The start: the game's part of one short session. It loads the mod through the host on the
 * client side and plays on the two joined worlds; every result is the mod's own.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		Host host = new Host(CustomPaintings.class, Side.CLIENT);
		BlockPos wall = new BlockPos(0, 64, 0), creator = wall.func_177972_a(EnumFacing.SOUTH);

		System.out.println("1. A wall, and a painting creator placed against it by a player looking north");
		host.setBlock(wall, new Block(Material.field_151575_d).func_176223_P());
		host.moveTo(0.5, 64, 3.5);
		host.face(180);
		host.hold(new ItemStack(ModItems.painting_creator));
		host.rightClick(wall, EnumFacing.SOUTH, 0.5F, 0.5F, 1);
		System.out.println("   creator: " + host.server.func_180495_p(creator));

		System.out.println("2. Right-click on the creator");
		host.hold(ItemStack.field_190927_a);
		host.rightClick(creator, EnumFacing.SOUTH, 0.5F, 0.5F, 1);
		GuiPaintingCreator gui = (GuiPaintingCreator) host.mc.field_71462_r;
		System.out.println("   screen: " + gui.getClass().getSimpleName());

		// Editor clicks below are offsets from the screen's left and top edges.
		int left = gui.field_147003_i, top = gui.field_147009_r;
		System.out.println("3. Red slider to the end, paint cell (0, 0)");
		gui.mouseClick(left + 190, top + 180, 0);
		gui.mouseClick(left + 31, top + 16, 0);
		print(host, creator);
		System.out.println("   Red slider to the start, blue to the end, paint cell (1, 0)");
		gui.mouseClick(left + 61, top + 180, 0);
		gui.mouseClick(left + 190, top + 194, 0);
		gui.mouseClick(left + 41, top + 16, 0);
		print(host, creator);

		System.out.println("4. Ctrl+Z");
		GuiScreen.ctrlDown = true;
		gui.keyPress('\u001a', Keyboard.KEY_Z);
		GuiScreen.ctrlDown = false;
		print(host, creator);

		System.out.println("5. 80 ticks");
		host.tick(80);
		print(host, creator);

		System.out.println("6. Right-click on the creator's top face with a custom painting");
		host.hold(new ItemStack(ModItems.custom_painting));
		host.rightClick(creator, EnumFacing.UP, 0.5F, 1, 0.5F);
		ItemStack painting = host.serverPlayer.func_184586_b(EnumHand.MAIN_HAND);
		System.out.println("   item's image: " + painted(painting));

		System.out.println("7. Hang the painting on the wall's east side");
		host.rightClick(wall, EnumFacing.EAST, 1, 0.5F, 0.5F);
		System.out.println("   painting: " + host.server.func_180495_p(wall.func_177972_a(EnumFacing.EAST)));

		System.out.println("8. Remove the wall");
		host.setBlock(wall, Blocks.field_150350_a.func_176223_P());
		for(Object entity : host.server.entities)
			if(entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().func_77973_b() == ModItems.custom_painting)
				System.out.println("   dropped painting's image: " + painted(((EntityItem) entity).getEntityItem()));
	}

	private static void print(Host host, BlockPos pos)
	{
		System.out.println("   server: " + changed(((TilePaintingCreator) host.server.func_175625_s(pos)).image) + ", client: " + changed(((TilePaintingCreator) host.client.func_175625_s(pos)).image));
	}

	private static List<String> painted(ItemStack stack)
	{
		return changed(PaintingImage.createAndLoadImageFromNBT(stack.func_77978_p().func_74775_l("PaintingImage")));
	}

	/** The pixels that are no longer white, as (x, y)=rrggbb. */
	private static List<String> changed(PaintingImage image)
	{
		List<String> pixels = new ArrayList<>();
		for(int y = 0; y < 16; ++y)
			for(int x = 0; x < 16; ++x)
				if(image.getRGB(x, y) != 0xFFFFFF) pixels.add(String.format("(%d, %d)=%06x", x, y, image.getRGB(x, y)));
		return pixels;
	}
}
