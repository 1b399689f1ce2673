package com.valnevia.hammercore.client.utils;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Replacement of HammerCore's block render helper: the lightmap from the world's light. */
public class RenderBlocks
{
	private static final RenderBlocks INSTANCE = new RenderBlocks();

	public static RenderBlocks getInstance() { return INSTANCE; }

	public void setLighting(World world, BlockPos pos)
	{
		int light = world.func_175626_b(pos, 0);
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, light % 65536, light / 65536);
	}
}
