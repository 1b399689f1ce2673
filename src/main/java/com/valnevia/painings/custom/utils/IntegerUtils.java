package com.valnevia.painings.custom.utils;

public class IntegerUtils
{
	public static String toColorHex(int col)
	{
		// Widening sign-extends negatives: -1 yields ffffffffffffffff, not six digits.
		String hex = Long.toHexString(col);
		while (hex.length() < 6) hex = "0" + hex;
		return hex;
	}
}
