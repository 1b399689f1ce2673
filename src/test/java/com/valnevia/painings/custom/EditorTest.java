package com.valnevia.painings.custom;

import static org.junit.Assert.*;

import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.icon.PaintingImage;
import com.valnevia.painings.custom.interfaces.GUIHandler;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreator;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreatorData;
import com.valnevia.painings.custom.interfaces.gui.GuiPaintingCreatorPallete;
import com.valnevia.painings.custom.net.CPNetwork;
import com.valnevia.painings.custom.net.packets.PacketSyncPaintingCreator;

import java.lang.reflect.Field;

import net.minecraft.client.gui.GuiScreen;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

public class EditorTest extends ModTest
{
	private TilePaintingCreator server, client;
	private GuiPaintingCreator gui;

	@Before
	public void open()
	{
		server = placeCreator(0, creatorItem());
		client = (TilePaintingCreator) host.client.func_175625_s(front);
		gui = openEditor();
	}

	private void click(int x, int y) throws Exception
	{
		gui.mouseClick(gui.field_147003_i + x, gui.field_147009_r + y, 0);
	}

	private void type(char c, int key) throws Exception
	{
		gui.keyPress(c, key);
	}

	private void ctrlZ(boolean shift) throws Exception
	{
		GuiScreen.ctrlDown = true;
		GuiScreen.shiftDown = shift;
		type('\u001a', Keyboard.KEY_Z);
		GuiScreen.ctrlDown = GuiScreen.shiftDown = false;
	}

	@Test
	public void rightClickOpensTheEditorOfTheClientTileOnly()
	{
		assertSame(client, gui.tile);
		GUIHandler handler = new GUIHandler();
		assertNull(handler.getServerGuiElement(1, host.serverPlayer, host.server, 0, 64, 1));
		assertNull(handler.getServerGuiElement(0, host.serverPlayer, host.server, 0, 64, 0));
		assertNull(handler.getClientGuiElement(0, host.mc.field_71439_g, host.client, 0, 64, 0));
	}

	@Test
	public void clickAndDragPaintTheServerTileKeepingASnapshot() throws Exception
	{
		GuiPaintingCreatorData.selectedColor = 0x123456;
		click(26 + 35, 11 + 25);
		assertEquals(0x123456, server.image.getRGB(3, 2));
		assertEquals(0xFFFFFF, server.history.get(0)[35]);
		assertTrue(host.server.dirty.contains(front));
		assertEquals(0xFFFFFF, client.image.getRGB(3, 2));

		gui.mouseDrag(gui.field_147003_i + 185, gui.field_147009_r + 170, 0);
		assertEquals(0x123456, server.image.getRGB(15, 15));

		gui.handleDrawing(16, 0);
		gui.handleDrawing(0, -1);
		assertEquals(2, server.history.size());
	}

	@Test
	public void slidersSetTheirChannelClampedByClickAndDrag() throws Exception
	{
		click(100, 180);
		click(190, 187);
		gui.mouseDrag(gui.field_147003_i + 61, gui.field_147009_r + 194, 0);
		assertEquals(0x4CFF00, GuiPaintingCreatorData.selectedColor);
		assertEquals("4cff00", gui.colorField.func_146179_b());
	}

	@Test
	public void hexFieldTakesHexAndPutsBackAnythingElse() throws Exception
	{
		type('a', Keyboard.KEY_A);
		assertEquals("000000", gui.colorField.func_146179_b());
		click(10, 185);
		for(int i = 0; i < 6; ++i)
			type('\b', Keyboard.KEY_BACK);
		assertEquals("0", gui.colorField.func_146179_b());
		type('f', Keyboard.KEY_F);
		type('f', Keyboard.KEY_F);
		assertEquals(0xFF, GuiPaintingCreatorData.selectedColor);
		type('g', Keyboard.KEY_G);
		assertEquals("0ff", gui.colorField.func_146179_b());
		assertEquals(0xFF, GuiPaintingCreatorData.selectedColor);

		GuiScreen.ctrlDown = true;
		type('\u0001', Keyboard.KEY_A);
		GuiScreen.ctrlDown = false;
		for(char c : "123abc".toCharArray())
			type(c, Keyboard.getKeyIndex(String.valueOf(c).toUpperCase()));
		assertEquals("123abc", gui.colorField.func_146179_b());
		assertEquals(0x123ABC, GuiPaintingCreatorData.selectedColor);

		type('\u001b', Keyboard.KEY_ESCAPE);
		assertNull(host.mc.field_71462_r);
	}

	@Test
	public void mouseWheelOverASliderMovesItsChannelClamped() throws Exception
	{
		// The wheel is read while the editor draws, which needs a GL window.
		Display.setDisplayMode(new DisplayMode(16, 16));
		Display.create();
		try
		{
			GuiPaintingCreatorData.selectedColor = 0xFE0001;
			wheel(240, 100, 180);
			wheel(-240, 100, 194);
			wheel(119, 100, 187);
			assertEquals(0xFF0000, GuiPaintingCreatorData.selectedColor);
			assertEquals("ff0000", gui.colorField.func_146179_b());
		}
		finally
		{
			Display.destroy();
		}
	}

	private void wheel(int delta, int x, int y) throws Exception
	{
		Field dwheel = Mouse.class.getDeclaredField("dwheel");
		dwheel.setAccessible(true);
		dwheel.setInt(null, delta);
		gui.func_73863_a(gui.field_147003_i + x, gui.field_147009_r + y, 0);
	}

	@Test
	public void paletteColourFollowsThePointAndAClickReturns() throws Exception
	{
		click(195, 185);
		GuiPaintingCreatorPallete palette = (GuiPaintingCreatorPallete) host.mc.field_71462_r;
		palette.updateColor(18, 34);
		assertEquals(134 << 16 | 180 << 8 | 188, GuiPaintingCreatorData.selectedColor);
		palette.updateColor(70, 0);
		assertEquals(134 << 16 | 180 << 8 | 188, GuiPaintingCreatorData.selectedColor);
		palette.mouseClick(0, 0, 0);
		assertSame(gui, host.mc.field_71462_r);
		assertEquals("86b4bc", gui.colorField.func_146179_b());
		palette.updateColor(69, 34);
		assertEquals(255 << 16 | 50 << 8 | 58, GuiPaintingCreatorData.selectedColor);
	}

	@Test
	public void ctrlZRestoresTheNewestSnapshotOnTheServerOnly() throws Exception
	{
		server.image.setRGB(0, 0, 0xFF0000);
		server.image.setRGB(1, 0, 0x0000FF);
		ctrlZ(true);
		assertEquals(0x0000FF, server.image.getRGB(1, 0));
		ctrlZ(false);
		assertEquals(0xFFFFFF, server.image.getRGB(1, 0));
		assertEquals(0xFF0000, server.image.getRGB(0, 0));

		client.image.setRGB(5, 5, 0);
		client.rollbackHistory();
		assertEquals(0, client.image.getRGB(5, 5));

		ctrlZ(false);
		ctrlZ(false);
		assertEquals(0xFFFFFF, server.image.getRGB(0, 0));
		assertTrue(server.history.isEmpty());
	}

	@Test
	public void editsFromAPlayerOutOfReachAreIgnored() throws Exception
	{
		server.image.setRGB(0, 0, 0xFF0000);
		host.moveTo(0.5, 64, 9.5);
		click(26 + 35, 11 + 25);
		ctrlZ(false);
		PacketSyncPaintingCreator paste = new PacketSyncPaintingCreator();
		paste.img = new PaintingImage();
		paste.pos = front;
		CPNetwork.manager.sendToServer(paste);
		assertEquals(0xFF0000, server.image.getRGB(0, 0));
		assertEquals(0xFFFFFF, server.image.getRGB(3, 2));

		host.moveTo(0.5, 64, 9);
		ctrlZ(false);
		assertEquals(0xFFFFFF, server.image.getRGB(0, 0));
	}

	@Test
	public void historyKeepsTheNewest64Snapshots()
	{
		for(int i = 0; i < 70; ++i)
			server.image.setRGB(i % 16, i / 16, i);
		assertEquals(64, server.history.size());
		assertEquals(5, server.history.get(0)[5]);
		assertEquals(0xFFFFFF, server.history.get(0)[6]);
	}

	@Test
	public void every80TicksTheClientReceivesTheServerImage()
	{
		server.image.setRGB(2, 3, 0xABCDEF);
		host.tick(79);
		assertEquals(0xFFFFFF, client.image.getRGB(2, 3));
		host.tick(1);
		assertEquals(0xABCDEF, client.image.getRGB(2, 3));
	}
}
