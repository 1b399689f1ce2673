package net.minecraft.client.gui;

/** Stand-in of the game's yes/no screen: the host answers through its callback and id. */
public class GuiYesNo extends GuiScreen
{
	public final GuiYesNoCallback callback;
	public final int id;

	public GuiYesNo(GuiYesNoCallback callback, String title, String message, String yes, String no, int id)
	{
		this.callback = callback;
		this.id = id;
	}
}
