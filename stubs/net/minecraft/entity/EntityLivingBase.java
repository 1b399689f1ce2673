package net.minecraft.entity;

import net.minecraft.world.World;

/** Stand-in of the game's living entity. */
public class EntityLivingBase extends Entity
{
	public EntityLivingBase(World world)
	{
		super(world);
	}
}
