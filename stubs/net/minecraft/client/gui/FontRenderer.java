package net.minecraft.client.gui;

/** Stand-in of the game's font renderer; text is not drawn. */
public class FontRenderer
{
}
