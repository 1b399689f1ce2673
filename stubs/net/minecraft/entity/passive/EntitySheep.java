package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** Stand-in of the game's sheep, which the painting renderer draws at no size. */
public class EntitySheep extends EntityLivingBase
{
	public EntitySheep(World world)
	{
		super(world);
	}
}
