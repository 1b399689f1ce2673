package net.minecraft.util;

/** Stand-in of the game's hands. */
public enum EnumHand { MAIN_HAND, OFF_HAND }
