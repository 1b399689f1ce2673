package net.minecraft.util;

/** Stand-in of the game's sound event; the mod only hands it to a SoundType. */
public class SoundEvent
{
}
