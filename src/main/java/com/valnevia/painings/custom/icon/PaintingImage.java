package com.valnevia.painings.custom.icon;

import com.valnevia.painings.custom.utils.IPixelGetter;

import java.util.Arrays;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A 16x16 image, colours 0xRRGGBB at index x + y*16. A new image is white.
 */
public class PaintingImage implements IPixelGetter
{
	public int[] colors = new int[256];
	/** The GL texture of this image, -1 while it has none. */
	public int dynamicTextureId = -1;
	private final IPaintingListener listener;
	
	public PaintingImage()
	{
		this(null);
	}
	
	public PaintingImage(IPaintingListener listener)
	{
		this.listener = listener;
		Arrays.fill(colors, 0xFFFFFF);
	}
	
	public int getRGB(int x, int y)
	{
		return colors[x + y*16];
	}
	
	/**
	 * The new colour is in place before the listener hears of it.
	 */
	public void setRGB(int x, int y, int rgb)
	{
		int old = colors[x + y*16];
		colors[x + y*16] = rgb;
		if(listener != null) listener.onPaintingPixelChanged(this, x, y, old, rgb);
	}
	
	public int[] getColorArray()
	{
		return colors.clone();
	}
	
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74783_a("Pixels", colors);
	}
	
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		writeToNBT(nbt);
		return nbt;
	}
	
	/**
	 * Copies the stored pixels in place without telling the listener. A changed image loses its
	 * texture, so that a new one is made of it.
	 */
	public void deserializeNBT(NBTTagCompound nbt)
	{
		int[] stored = nbt.func_74759_k("Pixels");
		if(Arrays.equals(stored, colors)) return;
		System.arraycopy(stored, 0, colors, 0, colors.length);
		dynamicTextureId = -1;
	}
	
	public static PaintingImage createAndLoadImageFromNBT(NBTTagCompound nbt)
	{
		PaintingImage image = new PaintingImage();
		image.deserializeNBT(nbt);
		return image;
	}
	
	@Override
	public int getWidth()
	{
		return 16;
	}
	
	@Override
	public int getHeight()
	{
		return 16;
	}
	
	@Override
	public int getPixel(int x, int y)
	{
		return getRGB(x, y);
	}
	
	public interface IPaintingListener
	{
		void onPaintingPixelChanged(PaintingImage img, int x, int y, int oldRGB, int newRGB);
	}
}
