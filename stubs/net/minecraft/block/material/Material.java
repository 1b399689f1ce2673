package net.minecraft.block.material;

/** Stand-in of the game's materials: air, wood and iron. */
public class Material
{
	public static final Material field_151579_a = new Material(), field_151575_d = new Material(), field_151573_f = new Material();
}
