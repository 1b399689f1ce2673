/*
 * Static holder for the selected RGB color, shared by both painting screens.
 */
package com.valnevia.painings.custom.interfaces.gui;

public class GuiPaintingCreatorData
{
	public static int selectedColor;
}
