/*
 * Palette screen opened from the painting creator's swatch. It draws the parent's panel
 * underneath, lays a color-wheel image over it centered at panel (199, 146), and every frame sets
 * the selected color from the cursor's spot on that image. Moving off the image leaves the last
 * color in place. Any click shows the parent again, so the color picked on the last frame is the
 * one kept.
 */
package com.valnevia.painings.custom.interfaces.gui;

import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.painings.custom.interfaces.container.ContainerEmpty;
import com.valnevia.painings.custom.utils.IntegerUtils;

import java.io.IOException;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class GuiPaintingCreatorPallete extends GuiContainer
{
	public GuiPaintingCreator parent;
	
	public GuiPaintingCreatorPallete(GuiPaintingCreator parent)
	{
		super(new ContainerEmpty());
		this.parent = parent;
		this.field_146999_f = 212;
		this.field_147000_g = 201;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int x, int y)
	{
		// Passing -1, -1 keeps the parent's wheel handling and hover frame from acting under this
		// screen.
		parent.func_146976_a(partialTicks, -1, -1);
		field_146297_k.func_110434_K().func_110577_a(new ResourceLocation("custompaintings","textures/gui/gui_widgets_hd.png"));
		RenderUtil.drawTexturedModalRect(field_147003_i + 199 - 35.25, field_147009_r + 146 - 35.25, 0, 2, 70.75, 70.5);
		// This is the cursor's offset from the image's top-left; for example, the cursor at panel
		// (199, 146) maps to (35, 35).
		updateColor((int) (x - field_147003_i - 199 + 35.375), (int) (y - field_147009_r - 146 + 35.25));
	}
	
	@Override
	protected void func_73864_a(int x, int y, int mouseButton) throws IOException
	{
		field_146297_k.func_147108_a(parent);
	}
	
	public void updateColor(int x, int y)
	{
		if(x >= 0 && y >= 0 && x <= 69 && y <= 69)
		{
			// Each channel is 255 * (100 - Manhattan distance to its anchor) / 100 + 10, with a
			// floor of 10 and a cap of 255. Example: (18, 34) is 51 from the red anchor, so red =
			// 124 + 10 = 134.
			int rdist = Math.abs(69 - x) + Math.abs(34 - y);
			int red = Math.min((int) ((Math.max(100D - rdist, 0) / 100D) * 255) + 10, 255);
			int gdist = Math.abs(12 - x) + Math.abs(61 - y);
			int green = Math.min((int) ((Math.max(100D - gdist, 0) / 100D) * 255) + 10, 255);
			int bdist = Math.abs(18 - x) + Math.abs(4 - y);
			int blue = Math.min((int) ((Math.max(100D - bdist, 0) / 100D) * 255) + 10, 255);
			GuiPaintingCreatorData.selectedColor = (red << 16) | (green << 8) | (blue << 0);
			parent.colorField.func_146180_a(IntegerUtils.toColorHex(GuiPaintingCreatorData.selectedColor));
		}
	}
}
