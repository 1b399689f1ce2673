/*
 * Lifecycle hooks do nothing here, and genTexture returns -1 because no texture is made.
 */
package com.valnevia.painings.custom.proxy;

import com.valnevia.painings.custom.icon.PaintingImage;

public class CommonProxy
{
	public void preInit()
	{
		
	}
	
	public void init()
	{
		
	}
	
	public void postInit()
	{
		
	}
	
	public int genTexture(PaintingImage image)
	{
		return -1;
	}
}
