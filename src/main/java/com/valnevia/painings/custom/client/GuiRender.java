/*
 * Draws a preview of a painting beside the mouse in container screens, after the screen itself is
 * drawn. It uses the stack from the player inventory's func_70445_o. If that stack is empty, it
 * uses the stack in the slot under the mouse. When that stack's tag holds a PaintingImage
 * compound, the compound is read into one shared image, a frame is drawn from the widgets texture,
 * and each pixel is then drawn as a small square.
 */
package com.valnevia.painings.custom.client;

import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.painings.custom.icon.PaintingImage;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class GuiRender
{
	/**
	 * Reused for every frame and every stack, so each draw overwrites it from the stack's tag.
	 */
	public final PaintingImage screenImage = new PaintingImage();
	
	@SubscribeEvent
	public void renderGui(GuiScreenEvent.DrawScreenEvent.Post e)
	{
		GuiScreen gui = e.getGui();
		if(gui instanceof GuiContainer)
		{
			GuiContainer c = (GuiContainer) gui;
			Slot slot = c.getSlotUnderMouse();
			
			ItemStack stack = gui.field_146297_k.field_71439_g.field_71071_by.func_70445_o();
			if(stack.func_190926_b() && slot != null) stack = slot.func_75211_c();
			
			// Tag type 10 is the NBT compound type, so only a compound under PaintingImage is
			// read.
			if(!stack.func_190926_b() && stack.func_77978_p() != null && stack.func_77978_p().func_150297_b("PaintingImage", 10))
			{
				screenImage.deserializeNBT(stack.func_77978_p().func_74775_l("PaintingImage"));
				gui.field_146297_k.func_110434_K().func_110577_a(PixelRender.widgets);
				
				// The 36 by 36 frame has a 2-pixel border around the 32 by 32 grid, which starts
				// at offset (10, -50).
				RenderUtil.drawTexturedModalRect(e.getMouseX() + 8, e.getMouseY() - 52, 18, 3, 36, 36);
				
				// Each pixel becomes a 2 by 2 square. For example, pixel (3, 5) lands at mouse +
				// (16, -40).
				for(int x = 0; x < 16; ++x)
					for(int y = 0; y < 16; ++y)
						PixelRender.renderColoredRect(e.getMouseX() + 10 + x*2, e.getMouseY() - 50 + y*2, 2, 2, screenImage.getRGB(x, y));
			}
		}
	}
}
