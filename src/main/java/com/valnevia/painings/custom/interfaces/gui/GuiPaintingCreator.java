/*
 * Client screen for editing the 16 by 16 image of a TilePaintingCreator. It draws the tile's image
 * as a grid of 10-pixel cells, plus three RGB sliders, a hex text field and a color swatch, and
 * turns clicks, drags, wheel turns and keys into packets sent to the server. Drawing, pasting and
 * undo do not leave changes in the local image: each sends a packet carrying the tile's position
 * and dimension, and the grid shows whatever tile.image holds each frame. The current color lives
 * in GuiPaintingCreatorData.selectedColor. The sliders, text field and palette screen all write
 * it, and each of them updates colorField's text to match.
 */
package com.valnevia.painings.custom.interfaces.gui;

import com.valnevia.hammercore.HammerCore;
import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.client.PixelRender;
import com.valnevia.painings.custom.interfaces.container.ContainerEmpty;
import com.valnevia.painings.custom.net.CPNetwork;
import com.valnevia.painings.custom.net.packets.PacketPC_CtrlZ;
import com.valnevia.painings.custom.net.packets.PacketSetPaintingCreatorPixel;
import com.valnevia.painings.custom.net.packets.PacketSyncPaintingCreator;
import com.valnevia.painings.custom.utils.ColorBlendUtils;
import com.valnevia.painings.custom.utils.ImageSelection;
import com.valnevia.painings.custom.utils.IntegerUtils;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.image.BufferedImage;
import java.io.IOException;

import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.GuiYesNo;
import net.minecraft.client.gui.GuiYesNoCallback;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiPaintingCreator extends GuiContainer
{
	/**
	 * Source of the image drawn in the grid, and of the position and world dimension put in every
	 * packet.
	 */
	public TilePaintingCreator tile;
	public final ResourceLocation gui = new ResourceLocation("custompaintings","textures/gui/gui_painting_creator.png");
	/**
	 * Hex view of selectedColor. It is created in func_73866_w_, so it stays null until that runs,
	 * and every method below that touches it assumes it has.
	 */
	public GuiTextField colorField;
	
	public GuiPaintingCreator(TilePaintingCreator tile)
	{
		super(new ContainerEmpty());
		this.tile = tile;
		// Panel size in pixels, 212 wide and 201 high, used both for the background quad and by
		// the superclass for the offsets field_147003_i and field_147009_r.
		this.field_146999_f = 212;
		this.field_147000_g = 201;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		colorField = new GuiTextField(0, field_146289_q, field_147003_i + 4, field_147009_r + 180, 56, 13);
		// Six characters hold RRGGBB with no prefix; the key handler adds '#' before decoding.
		colorField.func_146203_f(6);
		colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
	}
	
	/**
	 * Each frame this first applies wheel turns to the slider under the cursor. It then draws the
	 * panel, grid, slider bars, hover frame, text field, slider markers and swatch, in that order,
	 * so later items sit on top.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		GL11.glEnable(GL11.GL_BLEND);
		
		// From here x and y are panel-relative. The palette screen passes -1, -1, which for
		// non-negative offsets falls outside every hit box, so no wheel change or hover frame
		// happens then.
		x -= field_147003_i;
		y -= field_147009_r;
		
		// The wheel is read once per frame, before the range checks. A reading of 120 becomes a
		// step of 1, so one notch moves a channel by one, and readings smaller than 120 in size
		// truncate to 0.
		int dwheel = Mouse.getDWheel();
		if(dwheel != 0)
		{
			int colorAdd = dwheel / 120;
			// The three slider boxes share x 61..190 and stack at y 177, 184 and 191, each 6 rows
			// tall. The wheel step is clamped, so 255 plus 1 stays 255.
			if(x >= 61 && y >= 177 && x <= 190 && y <= 182)
			{
				int red = Math.min(255, Math.max(0, ((GuiPaintingCreatorData.selectedColor >> 16) & 0xFF) + colorAdd));
				int green = (GuiPaintingCreatorData.selectedColor >> 8) & 0xFF;
				int blue = (GuiPaintingCreatorData.selectedColor >> 0) & 0xFF;
				GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
				colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
			}
			if(x >= 61 && y >= 184 && x <= 190 && y <= 189)
			{
				int red = (GuiPaintingCreatorData.selectedColor >> 16) & 0xFF;
				int green = Math.min(255, Math.max(0, ((GuiPaintingCreatorData.selectedColor >> 8) & 0xFF) + colorAdd));
				int blue = (GuiPaintingCreatorData.selectedColor >> 0) & 0xFF;
				GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
				colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
			}
			if(x >= 61 && y >= 191 && x <= 190 && y <= 196)
			{
				int red = (GuiPaintingCreatorData.selectedColor >> 16) & 0xFF;
				int green = (GuiPaintingCreatorData.selectedColor >> 8) & 0xFF;
				int blue = Math.min(255, Math.max(0, ((GuiPaintingCreatorData.selectedColor >> 0) & 0xFF) + colorAdd));
				GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
				colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
			}
		}
		
		field_146297_k.func_110434_K().func_110577_a(gui);
		
		RenderUtil.drawTexturedModalRect(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
		
		// Cell (xp, yp) is drawn at panel (26 + 10*xp, 11 + 10*yp), so the grid covers 26..185 by
		// 11..170, the same box the hover, click and drag code tests.
		for(int xp=0; xp<16; ++xp)
			for(int yp=0; yp<16; ++yp)
				PixelRender.renderColoredRect(field_147003_i + 26 + xp*10, field_147009_r + 11 + yp*10, 10, 10, tile.image.getRGB(xp, yp));
		
		// From this texture, the gradient rows are read at v 0, 1 and 2, and the hover frame at v
		// 3.
		field_146297_k.func_110434_K().func_110577_a(PixelRender.widgets);
		
		GL11.glPushMatrix();
		GL11.glTranslated(field_147003_i + 62, field_147009_r + 178, 0);
		// Scaling by 0.5 across and 3 down turns each 256-by-1 texel row into a 128-by-3 bar
		// starting at panel x 62. The row offsets 7/3 and 14/3 become 7 and 14 pixels, giving bars
		// at y 178, 185 and 192.
		GL11.glScalef(0.5f, 3f, 1F);
		RenderUtil.drawTexturedModalRect(0, 0, 0, 0, 256, 1);
		RenderUtil.drawTexturedModalRect(0, 7 / 3D, 0, 1, 256, 1);
		RenderUtil.drawTexturedModalRect(0, 14 / 3D, 0, 2, 256, 1);
		GL11.glPopMatrix();
		
		// Example: the cursor at panel (83, 40) gives cell (5, 2), which is framed at panel (76,
		// 31).
		if(x >= 26 && y >= 11 && x <= 185 && y <= 170)
		{
			x -= 26;
			y -= 11;
			
			int cellX = x / 10;
			int cellY = y / 10;
			
			RenderUtil.drawTexturedModalRect((cellX * 10) + field_147003_i + 26, (cellY * 10) + field_147009_r + 11, 0, 3, 10, 10);
		}
		
		// Channels as 0..1 fractions place each marker along a 128-pixel run. Red 0 puts the
		// marker at panel x 60, and red 255 puts it at 188.
		float red = ((GuiPaintingCreatorData.selectedColor >> 16) & 0xFF) / 255F;
		float green = ((GuiPaintingCreatorData.selectedColor >> 8) & 0xFF) / 255F;
		float blue = ((GuiPaintingCreatorData.selectedColor >> 0) & 0xFF) / 255F;
		
		colorField.func_146194_f();
		// Each marker is a 2-by-2 texel region scaled up to 4 by 4 pixels.
		field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("custompaintings","textures/gui/gui_widgets_hd.png"));
		GL11.glPushMatrix();
		GL11.glTranslatef(field_147003_i + 60 + (red * 128), field_147009_r + 175.5F, 0);
		GL11.glScalef(2, 2, 1);
		this.func_73729_b(0, 0, 0, 0, 2, 2);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glTranslatef(field_147003_i + 60 + (green * 128), field_147009_r + 182.5F, 0);
		GL11.glScalef(2, 2, 1);
		this.func_73729_b(0, 0, 0, 0, 2, 2);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glTranslatef(field_147003_i + 60 + (blue * 128), field_147009_r + 189.5F, 0);
		GL11.glScalef(2, 2, 1);
		this.func_73729_b(0, 0, 0, 0, 2, 2);
		GL11.glPopMatrix();
		
		// The 13-by-13 swatch at panel (193, 180) shows the selected color and doubles as the
		// button for the palette screen.
		PixelRender.renderColoredRect(field_147003_i + 193, field_147009_r + 180, 13, 13, GuiPaintingCreatorData.selectedColor);
		
		GL11.glDisable(GL11.GL_BLEND);
	}
	
	/**
	 * Each box below is tested on its own. The text field gets the click last, with screen
	 * coordinates restored.
	 */
	@Override
	protected void func_73864_a(int x, int y, int mouseButton) throws IOException
	{
		super.func_73864_a(x, y, mouseButton);
		x -= field_147003_i;
		y -= field_147009_r;
		
		// The swatch box opens the palette screen with this screen as its parent, and any click
		// there comes back here.
		if(x >= 193 && y >= 180 && x <= 206 && y <= 195)
		{
			field_146297_k.func_147108_a(new GuiPaintingCreatorPallete(this));
			HammerCore.audioProxy.playSoundAt(field_146297_k.field_71441_e, "minecraft:block.stone_pressureplate.click_on", field_146297_k.field_71439_g.func_180425_c().func_177984_a(), 0.25f, 1f, SoundCategory.MASTER);
		}
		if(x >= 61 && y >= 177 && x <= 190 && y <= 182)
		{
			// The click position sets the channel directly as (x - 62) * 2, clamped to 0..255. For
			// example, x = 100 gives 76, and x = 190 gives 256, which is clamped to 255.
			int red = Math.min(Math.max((x - 62) * 2, 0), 255);
			int green = (GuiPaintingCreatorData.selectedColor >> 8) & 0xFF;
			int blue = (GuiPaintingCreatorData.selectedColor >> 0) & 0xFF;
			GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
			colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
			HammerCore.audioProxy.playSoundAt(field_146297_k.field_71441_e, "minecraft:block.stone_pressureplate.click_off", field_146297_k.field_71439_g.func_180425_c().func_177984_a(), 0.25f, 1f, SoundCategory.MASTER);
		}
		if(x >= 61 && y >= 184 && x <= 190 && y <= 189)
		{
			int red = (GuiPaintingCreatorData.selectedColor >> 16) & 0xFF;
			int green = Math.min(Math.max((x - 62) * 2, 0), 255);
			int blue = (GuiPaintingCreatorData.selectedColor >> 0) & 0xFF;
			GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
			colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
			HammerCore.audioProxy.playSoundAt(field_146297_k.field_71441_e, "minecraft:block.stone_pressureplate.click_off", field_146297_k.field_71439_g.func_180425_c().func_177984_a(), 0.25f, 1f, SoundCategory.MASTER);
		}
		if(x >= 61 && y >= 191 && x <= 190 && y <= 196)
		{
			int red = (GuiPaintingCreatorData.selectedColor >> 16) & 0xFF;
			int green = (GuiPaintingCreatorData.selectedColor >> 8) & 0xFF;
			int blue = Math.min(Math.max((x - 62) * 2, 0), 255);
			GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
			colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
			HammerCore.audioProxy.playSoundAt(field_146297_k.field_71441_e, "minecraft:block.stone_pressureplate.click_off", field_146297_k.field_71439_g.func_180425_c().func_177984_a(), 0.25f, 1f, SoundCategory.MASTER);
		}
		// Panel (26, 11) is cell (0, 0), and (185, 170) is cell (15, 15); handleDrawing sends that
		// pixel in the current color.
		if(x >= 26 && y >= 11 && x <= 185 && y <= 170)
		{
			int startX = x - 26;
			int startY = y - 11;
			
			int cellX = startX / 10;
			int cellY = startY / 10;
			
			handleDrawing(cellX, cellY);
			HammerCore.audioProxy.playSoundAt(field_146297_k.field_71441_e, "minecraft:block.stone_pressureplate.click_off", field_146297_k.field_71439_g.func_180425_c().func_177984_a(), 0.25f, 1f, SoundCategory.MASTER);
		}
		
		// The offsets are added back because colorField was placed in screen coordinates.
		colorField.func_146192_a(x + field_147003_i, y + field_147009_r, mouseButton);
	}
	
	/**
	 * Keys are checked in this order: copy, paste, undo, then the text field. None of the first
	 * three returns, so the same key still reaches the text field afterwards.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(func_175280_f(keyCode))
		{
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			
			// Copy builds a fresh ARGB image. Each pixel keeps the tile's RGB and gets alpha 0xFF,
			// whatever the tile's top byte held.
			BufferedImage canvas = new BufferedImage(16,16,BufferedImage.TYPE_INT_ARGB);
			
			for(int x=0; x<16; ++x)
			{
				for(int y=0; y<16; ++y)
				{
					int rgb = tile.image.getRGB(x, y);
					int red = (rgb >> 16) & 0xFF;
					int green = (rgb >> 8) & 0xFF;
					int blue = (rgb >> 0) & 0xFF;
					canvas.setRGB(x, y, 0xFF000000 | (red<<16) | (green<<8) | blue);
				}
			}
			
			clip.setContents(new ImageSelection(canvas), null);
		}
		if(func_175279_e(keyCode))
		{
			Clipboard clip = Toolkit.getDefaultToolkit().getSystemClipboard();
			try
			{
				Transferable data = clip.getContents(null);
				
				// The clipboard image is drawn, scaled to 16 by 16, into a new canvas whose pixels
				// start fully transparent. Content that is not an image makes the cast or
				// getTransferData throw, which ends in the catch below with no dialog shown.
				BufferedImage canvas = new BufferedImage(16,16,BufferedImage.TYPE_INT_ARGB);
				canvas.getGraphics().drawImage((BufferedImage) data.getTransferData(DataFlavor.imageFlavor), 0, 0, 16,16,null);
				
				// The callback runs later, once the user answers, and uses the canvas captured
				// here.
				GuiYesNo confirm = new GuiYesNo(new GuiYesNoCallback()
				{
					@Override
					public void func_73878_a(boolean confirmed, int buttonId)
					{
						if(confirmed)
						{
							// Snapshot of the image before pasting. It is loaded back after the
							// packet is sent, so this client's tile does not keep the pasted
							// pixels.
							NBTTagCompound nbt = tile.image.serializeNBT();
							
							for(int x=0; x<16; ++x)
							{
								for(int y=0; y<16; ++y)
								{
									int argb = canvas.getRGB(x, y);
									int preRGB = tile.image.getRGB(x, y);
									// The pasted pixel's alpha sets the weight 1 - alpha/255
									// passed to ColorBlendUtils.blend with the old pixel. Alpha
									// 255 gives weight 0, alpha 0 gives 1, and alpha 128 gives
									// about 0.498.
									float alpha = ((argb >> 24) & 0xFF) / 255F;
									argb = ColorBlendUtils.blend(argb, preRGB, 1F - alpha);
									tile.image.setRGB(x, y, argb);
								}
							}
							
							// The whole blended image goes in one sync packet, with the position
							// and dimension that locate the tile.
							PacketSyncPaintingCreator packet = new PacketSyncPaintingCreator();
							packet.img = tile.image;
							packet.pos = tile.func_174877_v();
							packet.world = tile.func_145831_w().field_73011_w.getDimension();
							CPNetwork.manager.sendToServer(packet);
							
							tile.image.deserializeNBT(nbt);
						}
						
						// Either answer shows this same screen instance again, so colorField and
						// tile carry over.
						field_146297_k.func_147108_a(GuiPaintingCreator.this);
					}
				}, "Do you want to paste an image from clipboard?", "If this image contains alpha pixels (png type)\nit will draw them on top of the previous image.\n\n\n\n\n\n\nIf you don't like the outcome, use Ctrl+Z to undo what you did.", "Yes", "No", 0xFF0000);
				field_146297_k.func_147108_a(confirm);
			}
			catch(Throwable err)
			{
				// clipboard holds no usable image
			}
		}
		// Undo is left entirely to the server; the packet carries only the tile's position and
		// dimension.
		if(isKeyComboCtrlZ(keyCode))
		{
			PacketPC_CtrlZ packet = new PacketPC_CtrlZ();
			packet.pos = tile.func_174877_v();
			packet.world = tile.func_145831_w().field_73011_w.getDimension();
			CPNetwork.manager.sendToServer(packet);
		}
		// The text from before the key is kept so a change can be detected and an invalid edit
		// rolled back.
		String prevText = colorField.func_146179_b();
		if(colorField.func_146201_a(typedChar, keyCode))
		{
			if(!prevText.equals(colorField.func_146179_b()))
			{
				// Both texts are decoded as hex through the '#' prefix; for example, "FF8000"
				// gives 0xFF8000. If the new text fails to decode, the field is reset and the
				// color is set from the previous text.
				int prev = Integer.decode("#" + prevText);
				int now = prev;
				try
				{
					now = Integer.decode("#" + colorField.func_146179_b());
				}
				catch(Throwable err)
				{
					colorField.func_146180_a(prevText);
				}
				GuiPaintingCreatorData.selectedColor = now;
			}
		}
		else super.func_73869_a(typedChar, keyCode);
	}
	
	/**
	 * Dragging repeats the click logic for the sliders and the grid, without sounds or the swatch
	 * button. As drag events arrive, holding the button paints the cells under the cursor and
	 * moves a channel with the cursor.
	 */
	@Override
	protected void func_146273_a(int x, int y, int mouseButton, long howLong)
	{
		super.func_146273_a(x, y, mouseButton, howLong);
		x -= field_147003_i;
		y -= field_147009_r;
		
		if(x >= 61 && y >= 177 && x <= 190 && y <= 182)
		{
			int red = Math.min(Math.max((x - 62) * 2, 0), 255);
			int green = (GuiPaintingCreatorData.selectedColor >> 8) & 0xFF;
			int blue = (GuiPaintingCreatorData.selectedColor >> 0) & 0xFF;
			GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
			colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
		}
		if(x >= 61 && y >= 184 && x <= 190 && y <= 189)
		{
			int red = (GuiPaintingCreatorData.selectedColor >> 16) & 0xFF;
			int green = Math.min(Math.max((x - 62) * 2, 0), 255);
			int blue = (GuiPaintingCreatorData.selectedColor >> 0) & 0xFF;
			GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
			colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
		}
		if(x >= 61 && y >= 191 && x <= 190 && y <= 196)
		{
			int red = (GuiPaintingCreatorData.selectedColor >> 16) & 0xFF;
			int green = (GuiPaintingCreatorData.selectedColor >> 8) & 0xFF;
			int blue = Math.min(Math.max((x - 62) * 2, 0), 255);
			GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
			colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
		}
		
		if(x >= 26 && y >= 11 && x <= 185 && y <= 170)
		{
			x -= 26;
			y -= 11;
			
			int cellX = x / 10;
			int cellY = y / 10;
			
			handleDrawing(cellX, cellY);
		}
	}
	
	/**
	 * Sends one pixel change for the cell in the current color and drops cells outside 0..15. It
	 * does not touch tile.image, so the grid shows the change only once the image is updated
	 * elsewhere.
	 */
	public void handleDrawing(int cellX, int cellY)
	{
		if(cellX >= 0 && cellY >= 0 && cellX < 16 && cellY < 16)
		{
			PacketSetPaintingCreatorPixel packet = new PacketSetPaintingCreatorPixel();
			packet.world = tile.func_145831_w().field_73011_w.getDimension();
			packet.pos = tile.func_174877_v();
			packet.x = cellX;
			packet.y = cellY;
			packet.color = GuiPaintingCreatorData.selectedColor;
			CPNetwork.manager.sendToServer(packet);
		}
	}
	
	/**
	 * True only for Z when func_146271_m() holds and neither func_146272_n() nor func_175283_s()
	 * does. It is static and reads no screen state.
	 */
	public static boolean isKeyComboCtrlZ(int keyID)
	{
        return keyID == Keyboard.KEY_Z && func_146271_m() && !func_146272_n() && !func_175283_s();
    }
}
