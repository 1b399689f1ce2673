/*
 * Interface for reading a pixel grid's width, height and the pixel at each coordinate.
 */
package com.valnevia.painings.custom.utils;

public interface IPixelGetter
{
	int getWidth();
	int getHeight();
	int getPixel(int x, int y);
}
