package net.minecraftforge.fml.common.eventhandler;

/** Stand-in of Forge's event base. */
public class Event
{
}
