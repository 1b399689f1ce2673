package net.minecraft.util;

/** Stand-in of the game's sound categories the mod names. */
public enum SoundCategory { MASTER, BLOCKS }
