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

	/** The squared distance to the centre of the block at pos. */
	public double func_174831_c(BlockPos pos)
	{
		double dx = posX - pos.func_177958_n() - 0.5D, dy = posY - pos.func_177956_o() - 0.5D, dz = posZ - pos.func_177952_p() - 0.5D;
		return dx * dx + dy * dy + dz * dz;
	}
}
