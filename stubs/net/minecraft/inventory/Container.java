package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/** Stand-in of the game's container. */
public abstract class Container
{
	public abstract boolean func_75145_c(EntityPlayer player);
}
