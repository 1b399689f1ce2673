package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** Stand-in of the game client: its world, its player and the screen it shows. */
public class Minecraft
{
	private static Minecraft instance;
	public final World field_71441_e;
	public final EntityPlayer field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	public GuiScreen field_71462_r;
	/** The scaled screen size that screens are laid out in. */
	public int width = 427, height = 240;
	private final TextureManager textureManager = new TextureManager();
	private final RenderManager renderManager = new RenderManager();

	public Minecraft(World world, EntityPlayer player)
	{
		field_71441_e = world;
		field_71439_g = player;
		instance = this;
	}

	public static Minecraft func_71410_x() { return instance; }
	public TextureManager func_110434_K() { return textureManager; }
	public RenderManager func_175598_ae() { return renderManager; }

	public void func_147108_a(GuiScreen screen)
	{
		// The previous screen's close hook is not called here, unlike the game's.
		field_71462_r = screen;
		if(screen != null) screen.func_146280_a(this, width, height);
	}
}
