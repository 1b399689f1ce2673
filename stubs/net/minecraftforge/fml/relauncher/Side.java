package net.minecraftforge.fml.relauncher;

/** Stand-in of FML's sides. */
public enum Side { CLIENT, SERVER }
