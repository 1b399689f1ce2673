package net.minecraft.init;

import net.minecraft.util.SoundEvent;

/** Stand-in of the game's sound events that the mod names. */
public class SoundEvents
{
	public static final SoundEvent field_187691_dJ = new SoundEvent(), field_187897_gY = new SoundEvent(), field_187694_dK = new SoundEvent(), field_187887_gT = new SoundEvent();
}
