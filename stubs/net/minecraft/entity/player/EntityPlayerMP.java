package net.minecraft.entity.player;

import net.minecraft.world.World;

/** Stand-in of the server-side player. */
public class EntityPlayerMP extends EntityPlayer
{
	public EntityPlayerMP(World world)
	{
		super(world);
	}
}
