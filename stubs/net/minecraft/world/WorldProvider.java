package net.minecraft.world;

/** Stand-in of the game's world provider: the dimension. */
public class WorldProvider
{
	private final int dimension;

	public WorldProvider(int dimension)
	{
		this.dimension = dimension;
	}

	public int getDimension() { return dimension; }
}
