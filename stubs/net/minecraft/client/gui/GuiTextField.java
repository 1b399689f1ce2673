package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

/**
 * Stand-in of the game's text field: its text, its length limit, focus taken by a click inside it,
 * and all of its text selected by Ctrl+A.
 */
public class GuiTextField
{
	private final int x, y, width, height;
	private String text = "";
	private boolean focused, allSelected;
	private int maxLength = 32;

	public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	public void func_146180_a(String text)
	{
		this.text = text;
		allSelected = false;
	}
	public void func_146203_f(int length) { maxLength = length; }
	public String func_146179_b() { return text; }
	public void func_146194_f() {}

	public boolean func_146192_a(int mouseX, int mouseY, int button)
	{
		focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
		return focused;
	}

	/**
	 * While focused: Ctrl+A selects all the text; Backspace deletes the selection or else the last
	 * character, and a printable one replaces the selection or is appended below the length.
	 */
	public boolean func_146201_a(char typedChar, int keyCode)
	{
		if(!focused) return false;
		if(keyCode == Keyboard.KEY_A && GuiScreen.func_146271_m())
		{
			allSelected = true;
			return true;
		}
		if(keyCode == 14)
		{
			if(allSelected) text = "";
			else if(!text.isEmpty()) text = text.substring(0, text.length() - 1);
			allSelected = false;
			return true;
		}
		if(typedChar < ' ' || typedChar == 127) return false;
		if(allSelected) text = "";
		allSelected = false;
		if(text.length() < maxLength) text += typedChar;
		return true;
	}
}
