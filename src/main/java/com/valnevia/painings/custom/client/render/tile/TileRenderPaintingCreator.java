/*
 * Draws the creator block's image as a 16 by 16 grid of colored cells lying on top of the block.
 * The grid is lit by the highest light value found among the block's neighbours and turned to
 * match the block's FACING value. As in the painting renderer, an entity is first rendered at zero
 * scale, in this case the client player. Each cell is 1/18 of a block wide, so the grid spans
 * 16/18 of a block from its 1/16 inset.
 */
package com.valnevia.painings.custom.client.render.tile;

import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.painings.custom.blocks.tiles.TilePaintingCreator;
import com.valnevia.painings.custom.client.PixelRender;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.EnumFacing;

import static org.lwjgl.opengl.GL11.*;

public class TileRenderPaintingCreator extends TileEntitySpecialRenderer<TilePaintingCreator>
{
	@Override
	public void func_180535_a(TilePaintingCreator te, double x, double y, double z, float pt, int destroyStage)
	{
		int light = 0;
		// Keeps the highest packed light over the neighbours in EnumFacing.field_82609_l.
		for(EnumFacing f : EnumFacing.field_82609_l)
			light = Math.max(te.func_145831_w().func_175626_b(te.func_174877_v().func_177972_a(f), 0), light);
		
		glPushMatrix();
		
		// Dummy entity render, scaled down to nothing
		glPushMatrix();
		glScalef(0, 0, 0);
		Minecraft.func_71410_x().func_175598_ae().func_188388_a(Minecraft.func_71410_x().field_71439_g, pt, false);
		glPopMatrix();
		
		// y + 0.99 places the grid just below the top of the block.
		glTranslated(x + 0.0625, y + 0.99, z + 0.0625);
		
		// Splits the packed value into the two lightmap coordinates. For example, 0x00F000F0 gives
		// blockLight = 240 and skyLight = 240.
		int blockLight = light % 65536;
		int skyLight = light / 65536;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, blockLight, skyLight);

		EnumRotation r = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(EnumRotation.FACING);
		// South has no branch and keeps the unrotated layout. The other facings rotate about y and
		// shift by 8/9 of a block, which equals the grid's 16/18 width.
		if(r == EnumRotation.NORTH)
		{
			glRotatef(180, 0, 1, 0);
			glTranslated(-8.0/9.0, 0, -8.0/9.0);
		}
		
		if(r == EnumRotation.EAST)
		{
			glRotatef(90, 0, 1, 0);
			glTranslated(-8.0/9.0, 0, 0.0);
		}
		
		if(r == EnumRotation.WEST)
		{
			glRotatef(-90, 0, 1, 0);
			glTranslated(0.0, 0, -8.0/9.0);
		}

		// Tips the grid from the vertical plane into the horizontal plane.
		glRotatef(90, 1, 0, 0);
		
		for(int xp = 0; xp < 16; ++xp)
		{
			for (int yp = 0; yp < 16; ++yp)
			{
				// Sets full white, including alpha, before and after each cell.
				glColor4d(1, 1, 1, 1);
				// Cell (xp, yp) starts at xp/18 and yp/18. For example, (15, 0) runs from 15/18 to
				// 16/18 along x.
				PixelRender.renderColoredRect(xp * (1.0/18.0), yp * (1.0/18.0), 1.0/18.0, 1.0/18.0, te.image.getRGB(xp, yp));
				glColor4d(1, 1, 1, 1);
			}
		}
		
		glPopMatrix();
	}
}
