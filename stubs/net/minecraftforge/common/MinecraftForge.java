package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

/** Stand-in of Forge's main event bus. */
public class MinecraftForge
{
	public static final EventBus EVENT_BUS = new EventBus();
}
