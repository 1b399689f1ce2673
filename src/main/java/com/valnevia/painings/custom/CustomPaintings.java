/*
 * Entry point of the mod: Forge calls the three event handlers in order, and each one registers
 * content and then hands off to the side-specific proxy. Items and blocks are created in
 * pre-initialisation, so they already exist when the network channel, GUI handler and recipes are
 * set up in initialisation.
 */
package com.valnevia.painings.custom;

import com.valnevia.painings.custom.init.ModBlocks;
import com.valnevia.painings.custom.init.ModItems;
import com.valnevia.painings.custom.init.ModRecipes;
import com.valnevia.painings.custom.interfaces.GUIHandler;
import com.valnevia.painings.custom.net.CPNetwork;
import com.valnevia.painings.custom.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

@Mod(modid = "custompaintings", name = "Custom Paintings", version = "3b", dependencies = "required-after:hammercore@[1.2.1,)", 
	acceptedMinecraftVersions = "[1.11]")
public class CustomPaintings
{
	/**
	 * Forge fills this with the loaded mod object, and the GUI handler registration in init passes
	 * it on.
	 */
	@Mod.Instance("custompaintings")
	public static CustomPaintings instance;

	/**
	 * Forge injects the client proxy on the client and the common proxy on a dedicated server, so
	 * the proxy calls below run side-specific setup.
	 */
	@SidedProxy(modId = "custompaintings", clientSide = "com.valnevia.painings.custom.proxy.ClientProxy", serverSide = "com.valnevia.painings.custom.proxy.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		new ModItems();
		new ModBlocks();
		proxy.preInit();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		CPNetwork.init();
		NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GUIHandler());
		// Recipes are created only after the items and blocks from pre-initialisation exist.
		new ModRecipes();
		proxy.init();
	}

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event)
    {
    	proxy.postInit();
    }
}
