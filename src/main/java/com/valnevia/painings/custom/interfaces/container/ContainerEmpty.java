package com.valnevia.painings.custom.interfaces.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * A container without slots, for screens that hold no items.
 */
public class ContainerEmpty extends Container
{
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return true;
	}
}
