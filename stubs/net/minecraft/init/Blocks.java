package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/** Stand-in of the game's blocks: air alone. */
public class Blocks
{
	public static final Block field_150350_a = new Block(Material.field_151579_a);
}
