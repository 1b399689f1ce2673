package net.minecraft.client.renderer;

/** Stand-in of the game's GL helper: the lightmap unit, whose coordinates are not kept. */
public class OpenGlHelper
{
	public static int field_77476_b = 33985;

	public static void func_77475_a(int unit, float x, float y) {}
}
