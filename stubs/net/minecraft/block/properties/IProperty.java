package net.minecraft.block.properties;

import java.util.Collection;

/** Stand-in of the game's block-state property. */
public interface IProperty<T extends Comparable<T>>
{
	String getName();

	Collection<T> getAllowedValues();
}
