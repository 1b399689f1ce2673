package net.minecraftforge.fml.common.event;

/** Stand-in of FML's loading stage event. */
public class FMLPostInitializationEvent
{
}
