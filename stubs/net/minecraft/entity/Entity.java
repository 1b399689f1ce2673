package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in of the game's entity: its world, position and yaw. */
public class Entity
{
	public World field_70170_p;
	public double posX, posY, posZ;
	public float field_70177_z;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public void func_70107_b(double x, double y, double z)
	{
		posX = x;
		posY = y;
		posZ = z;
	}

	public BlockPos func_180425_c() { return new BlockPos(posX, posY, posZ); }
}
