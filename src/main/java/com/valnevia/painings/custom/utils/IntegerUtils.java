/*
 * Converts an int colour into a lowercase hex string.
 */
package com.valnevia.painings.custom.utils;

public class IntegerUtils
{
	public static String toColorHex(int col)
	{
		String hex = Integer.toHexString(col);
		while (hex.length() < 6) hex = "0" + hex;
		return hex;
	}
}
