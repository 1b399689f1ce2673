package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** Stand-in of FML's client registry: the renderer bound to each tile class. */
public class ClientRegistry
{
	public static final Map<Class<?>, TileEntitySpecialRenderer<?>> RENDERERS = new HashMap<>();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tile, TileEntitySpecialRenderer<? super T> renderer)
	{
		RENDERERS.put(tile, renderer);
	}
}
