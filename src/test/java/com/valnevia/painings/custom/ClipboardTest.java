package com.valnevia.painings.custom;

import static org.junit.Assert.*;

import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.init.ModItems;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreator;
import com.valnevia.painings.custom.utils.ImageSelection;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiYesNo;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The system clipboard: run with a display (xvfb-run). */
public class ClipboardTest extends ModTest
{
	private final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
	private TilePaintingCreator server, client;
	private GuiPaintingCreator gui;

	@Before
	public void open()
	{
		server = placeCreator(0, withPixel(ModItems.painting_creator, 13, 2, 0x123456));
		client = (TilePaintingCreator) host.client.func_175625_s(front);
		gui = openEditor();
		GuiScreen.ctrlDown = true;
	}

	@Test
	public void ctrlCCopiesTheCanvasAsAnOpaqueImage() throws Exception
	{
		gui.keyPress('\u0003', Keyboard.KEY_C);
		BufferedImage copy = (BufferedImage) clipboard.getData(DataFlavor.imageFlavor);
		assertEquals(16, copy.getWidth());
		assertEquals(0xFF123456, copy.getRGB(13, 2));
		assertEquals(0xFFFFFFFF, copy.getRGB(2, 3));
	}

	@Test
	public void ctrlVBlendsTheScaledImageByAlphaOnYesOnlyAndCtrlZUndoesIt() throws Exception
	{
		// 32x32 in columns of 2x2 blocks: opaque blue, half-transparent red, transparent.
		BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
		for(int x = 0; x < 32; ++x)
			for(int y = 0; y < 32; ++y)
				image.setRGB(x, y, x < 16 ? 0xFF0000FF : x < 24 ? 0x80FF0000 : 0);
		clipboard.setContents(new ImageSelection(image), null);

		gui.keyPress('\u0016', Keyboard.KEY_V);
		GuiYesNo confirm = (GuiYesNo) host.mc.field_71462_r;
		confirm.callback.func_73878_a(false, confirm.id);
		assertSame(gui, host.mc.field_71462_r);
		assertEquals(0xFFFFFF, server.image.getRGB(0, 0));

		host.server.dirty.clear();
		gui.keyPress('\u0016', Keyboard.KEY_V);
		confirm = (GuiYesNo) host.mc.field_71462_r;
		confirm.callback.func_73878_a(true, confirm.id);
		assertSame(gui, host.mc.field_71462_r);
		assertEquals(0x0000FF, server.image.getRGB(0, 0));
		int half = server.image.getRGB(9, 0);
		assertEquals(0xFF, half >> 16);
		assertEquals(127, half >> 8 & 0xFF, 1);
		assertEquals(127, half & 0xFF, 1);
		assertEquals(0xFFFFFF, server.image.getRGB(12, 0));
		assertEquals(0x123456, server.image.getRGB(13, 2));
		assertEquals(0xFFFFFF, client.image.getRGB(0, 0));
		assertTrue(host.server.dirty.contains(front));
		gui.keyPress('\u001a', Keyboard.KEY_Z);
		assertEquals(0xFFFFFF, server.image.getRGB(0, 0));
		assertEquals(0x123456, server.image.getRGB(13, 2));

		clipboard.setContents(new StringSelection("text"), null);
		gui.keyPress('\u0016', Keyboard.KEY_V);
		assertSame(gui, host.mc.field_71462_r);
	}
}
