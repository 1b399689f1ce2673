package net.minecraft.util.math;

/** Stand-in of the game's math helper. */
public class MathHelper
{
	public static int func_76128_c(double value)
	{
		int i = (int) value;
		return value < i ? i - 1 : i;
	}
}
