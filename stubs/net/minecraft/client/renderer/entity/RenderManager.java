package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

/** Stand-in of the game's entity renderer; entities are not drawn. */
public class RenderManager
{
	public void func_188388_a(Entity entity, float partialTicks, boolean debug) {}
}
