package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Stand-in of the game's texture manager; no texture is loaded. */
public class TextureManager
{
	public void func_110577_a(ResourceLocation location) {}
}
