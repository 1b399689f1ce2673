package com.valnevia.hammercore.common;

import net.minecraft.block.properties.PropertyEnum;

/** Replacement of HammerCore's horizontal rotation; the meta of a block is the ordinal. */
public enum EnumRotation
{
	NORTH, SOUTH, WEST, EAST;

	public static final PropertyEnum<EnumRotation> FACING = PropertyEnum.create("facing", EnumRotation.class);
}
