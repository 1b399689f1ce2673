package com.valnevia.hammercore;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Replacement of HammerCore's entry point: its audio proxy. */
public class HammerCore
{
	public static final AudioProxy audioProxy = new AudioProxy();

	public static class AudioProxy
	{
		/** Plays the named sound at the position through the world. */
		public void playSoundAt(World world, String sound, BlockPos pos, float volume, float pitch, SoundCategory category)
		{
			world.playSound(sound, pos, volume, pitch, category);
		}
	}
}
