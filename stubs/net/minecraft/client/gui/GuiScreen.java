package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in of the game's screen. The host hands input to the public mouse and key methods and
 * holds the modifier keys, since LWJGL's keyboard needs a window.
 */
public class GuiScreen
{
	public static boolean ctrlDown, shiftDown, altDown;
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public int field_146294_l, field_146295_m;

	public void func_146280_a(Minecraft mc, int width, int height)
	{
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}

	public void func_73866_w_() {}
	/**
	 * Nothing is drawn here, unlike the game's screen and its textured rectangle.
	 */
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
	public void func_73729_b(int x, int y, int u, int v, int width, int height) {}

	/**
	 * No button is pressed here; the game's screen presses a button under the cursor.
	 */
	protected void func_73864_a(int x, int y, int button) throws IOException {}
	protected void func_146273_a(int x, int y, int button, long timeSinceClick) {}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(keyCode == Keyboard.KEY_ESCAPE) field_146297_k.func_147108_a(null);
	}

	public static boolean func_146271_m() { return ctrlDown; }
	public static boolean func_146272_n() { return shiftDown; }
	public static boolean func_175283_s() { return altDown; }
	public static boolean func_175280_f(int key) { return key == Keyboard.KEY_C && ctrlDown && !shiftDown && !altDown; }
	public static boolean func_175279_e(int key) { return key == Keyboard.KEY_V && ctrlDown && !shiftDown && !altDown; }

	public void mouseClick(int x, int y, int button) throws IOException { func_73864_a(x, y, button); }
	public void mouseDrag(int x, int y, int button) { func_146273_a(x, y, button, 0); }
	public void keyPress(char typedChar, int keyCode) throws IOException { func_73869_a(typedChar, keyCode); }
}
