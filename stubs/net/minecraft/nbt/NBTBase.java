package net.minecraft.nbt;

/** Stand-in of the game's NBT tag base. */
public abstract class NBTBase
{
	public abstract NBTBase func_74737_b();
}
