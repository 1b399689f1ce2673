package com.valnevia.painings.custom.client;

import com.valnevia.hammercore.client.utils.RenderUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

import static org.lwjgl.opengl.GL11.*;

public class PixelRender
{
	public static final ResourceLocation widgets = new ResourceLocation("custompaintings", "textures/gui/gui_widgets.png");
	
	/**
	 * Tints one texel of the widgets texture at (1, 19) and stretches it to width by height. Alpha
	 * is ignored: only red, green and blue reach glColor3f.
	 */
	public static void renderColoredRect(double x, double y, double width, double height, int rgb)
	{
        // For example, 0xFF336699 gives red 0.2, green 0.4 and blue 0.6.
        float red = (float)(rgb >> 16 & 255) / 255.0F;
        float green = (float)(rgb >> 8 & 255) / 255.0F;
        float blue = (float)(rgb & 255) / 255.0F;
        
        Minecraft.func_71410_x().func_110434_K().func_110577_a(widgets);

        glPushMatrix();

		glColor3f(red, green, blue);
		glTranslated(x, y, 0.0);
		glScaled(width, height, 1.0);

		RenderUtil.drawTexturedModalRect(0, 0, 1, 19, 1, 1);

		// Resets the colour to white so later draws are not tinted.
		glColor3f(1.0F, 1.0F, 1.0F);
        
		glPopMatrix();
	}
}
