package net.minecraft.block;

import net.minecraft.util.SoundEvent;

/** Stand-in of the game's block sound set; the stand-in plays no block sounds of its own. */
public class SoundType
{
	public static final SoundType field_185852_e = new SoundType(1.0F, 1.0F, null, null, null, null, null);

	public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound)
	{
	}
}
