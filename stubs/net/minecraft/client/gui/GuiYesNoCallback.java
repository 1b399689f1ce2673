package net.minecraft.client.gui;

/** Stand-in of the game's answer to a yes/no screen. */
public interface GuiYesNoCallback
{
	void func_73878_a(boolean result, int id);
}
