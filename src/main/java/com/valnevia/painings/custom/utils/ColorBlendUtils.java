package com.valnevia.painings.custom.utils;

public class ColorBlendUtils
{
	/**
	 * Mixes red, green and blue as a·(1−ratio) + b·ratio: ratio 0 gives a, 1 gives b.
	 */
	public static int blend(int a, int b, float ratio)
	{
		int rgb = 0;
		for(int shift = 0; shift <= 16; shift += 8)
		{
			int channel = Math.round(((a >> shift) & 0xFF) * (1F - ratio) + ((b >> shift) & 0xFF) * ratio);
			rgb |= channel << shift;
		}
		return rgb;
	}
}
