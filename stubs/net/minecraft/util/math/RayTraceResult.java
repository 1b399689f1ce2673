package net.minecraft.util.math;

/** Stand-in of the game's ray trace result; the mod only passes it on. */
public class RayTraceResult
{
}
