/*
 * Draws one immediate-mode GL quad, texture coordinates divided by 256.
 */
package com.valnevia.hammercore.client.utils;

import org.lwjgl.opengl.GL11;

/** Replacement of HammerCore's render helper: a textured quad, texture coordinates in 256ths. */
public class RenderUtil
{
	public static void drawTexturedModalRect(double x, double y, double u, double v, double width, double height)
	{
		GL11.glBegin(GL11.GL_QUADS);
		GL11.glTexCoord2d(u / 256, (v + height) / 256);
		GL11.glVertex2d(x, y + height);
		GL11.glTexCoord2d((u + width) / 256, (v + height) / 256);
		GL11.glVertex2d(x + width, y + height);
		GL11.glTexCoord2d((u + width) / 256, v / 256);
		GL11.glVertex2d(x + width, y);
		GL11.glTexCoord2d(u / 256, v / 256);
		GL11.glVertex2d(x, y);
		GL11.glEnd();
	}
}
