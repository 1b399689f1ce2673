package net.minecraft.util;

/** Stand-in of the game's ticking interface: the world calls it once a tick. */
public interface ITickable
{
	void func_73660_a();
}
