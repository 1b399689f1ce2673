package com.valnevia.painings.custom.utils;

import java.nio.ByteBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GLImageManager
{
	/**
	 * Uploads the image to the texture, opaque, with nearest filtering. The buffer holds native-order
	 * ARGB ints, which BGRA with the reversed 8-8-8-8 type reads on any byte order.
	 */
	public static void loadTexture(IPixelGetter image, int textureId)
	{
		int width = image.getWidth(), height = image.getHeight();
		ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
		for(int y = 0; y < height; ++y)
			for(int x = 0; x < width; ++x)
				pixels.putInt(0xFF000000 | image.getPixel(x, y));
		pixels.flip();
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_NEAREST);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_NEAREST);
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixels);
	}
}
