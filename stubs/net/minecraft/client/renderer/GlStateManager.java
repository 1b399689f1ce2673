package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/** Stand-in of the game's GL state cache: the calls go straight to GL. */
public class GlStateManager
{
	public static int func_179146_y() { return GL11.glGenTextures(); }

	public static void func_179132_a(boolean flag) { GL11.glDepthMask(flag); }
}
