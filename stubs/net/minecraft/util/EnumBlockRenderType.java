package net.minecraft.util;

/** Stand-in of the game's block render types the mod names. */
public enum EnumBlockRenderType { MODEL }
