package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** Stand-in of the game's tile renderer; its world is the client's. */
public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
	public abstract void func_180535_a(T te, double x, double y, double z, float partialTicks, int destroyStage);

	protected World func_178459_a() { return Minecraft.func_71410_x().field_71441_e; }
}
