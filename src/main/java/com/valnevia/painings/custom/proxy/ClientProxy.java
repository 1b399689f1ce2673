/*
 * Client side of the proxy: registers GuiRender on Forge's event bus in preInit, binds the two
 * tile renderers in init, and hands painting images GL texture ids.
 */
package com.valnevia.painings.custom.proxy;

import com.valnevia.painings.custom.blocks.tiles.TileCustomPainting;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.client.GuiRender;
import com.valnevia.painings.custom.client.render.tile.TileRenderCustomPainting;
import com.valnevia.painings.custom.client.render.tile.TileRenderPaintingCreator;
import com.valnevia.painings.custom.icon.PaintingImage;
import com.valnevia.painings.custom.utils.GLImageManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;

public class ClientProxy extends CommonProxy
{
	/**
	 * Maps the text form of an image's colour array to its texture id; the map is static, so one
	 * cache covers every image on this client.
	 */
	private static final Map<String, Integer> ID_COLOR_MAP = new HashMap<>();
	
	@Override
	public void preInit()
	{
		MinecraftForge.EVENT_BUS.register(new GuiRender());
	}
	
	@Override
	public void init()
	{
		ClientRegistry.bindTileEntitySpecialRenderer(TilePaintingCreator.class, new TileRenderPaintingCreator());
		ClientRegistry.bindTileEntitySpecialRenderer(TileCustomPainting.class, new TileRenderCustomPainting());
	}
	
	@Override
	public void postInit()
	{
	}
	
	@Override
	public int genTexture(PaintingImage image)
	{
		// Images with identical pixel data share one GL texture
		String UID = Arrays.toString(image.getColorArray());
		// The key changes with any pixel, so an edited image gets a new texture instead of its old
		// id.
		if(ID_COLOR_MAP.get(UID) != null) image.dynamicTextureId = ID_COLOR_MAP.get(UID);
		else
		{
			ID_COLOR_MAP.put(UID, image.dynamicTextureId = GlStateManager.func_179146_y());
			// Only a newly made id gets this upload; a cache hit reuses the texture as it was
			// first loaded.
			GLImageManager.loadTexture(image, image.dynamicTextureId);
		}
		return image.dynamicTextureId;
	}
}
