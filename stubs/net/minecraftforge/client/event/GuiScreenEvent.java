package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Stand-in of Forge's screen events: the one posted after a screen is drawn. */
public class GuiScreenEvent extends Event
{
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public GuiScreen getGui() { return gui; }

	public static class DrawScreenEvent extends GuiScreenEvent
	{
		private final int mouseX, mouseY;

		/**
		 * Drops partialTicks, which the game's event keeps.
		 */
		public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float partialTicks)
		{
			super(gui);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
		}

		public int getMouseX() { return mouseX; }
		public int getMouseY() { return mouseY; }

		public static class Post extends DrawScreenEvent
		{
			public Post(GuiScreen gui, int mouseX, int mouseY, float partialTicks)
			{
				super(gui, mouseX, mouseY, partialTicks);
			}
		}
	}
}
