/*
 * Renders a placed custom painting as a 256 by 256 textured quad shrunk to one block unit and
 * turned to match the block's FACING value. First it renders a sheep entity scaled to zero. The
 * sheep is created again whenever the renderer's world differs from the one it was made for. The
 * painting's GL texture is generated through the proxy when its id is -1 and then bound for the
 * quad. Any exception stops the render and unwinds the modelview stack.
 */
package com.valnevia.painings.custom.client.render.tile;

import com.valnevia.hammercore.client.utils.RenderBlocks;
import com.valnevia.hammercore.client.utils.RenderUtil;
import com.valnevia.hammercore.common.EnumRotation;
import com.valnevia.painings.custom.CustomPaintings;
import com.valnevia.painings.custom.blocks.tiles.TileCustomPainting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.world.World;

import static org.lwjgl.opengl.GL11.*;

public class TileRenderCustomPainting extends TileEntitySpecialRenderer<TileCustomPainting>
{
	/**
	 * Compared by reference on every render to decide whether the sheep must be created again.
	 */
	public World prev = null;
	public EntitySheep ent;
	
	@Override
	public void func_180535_a(TileCustomPainting te, double x, double y, double z, float pt, int destroyStage)
	{
		// Read before any push, so this is the depth the catch block unwinds to.
		int depth = glGetInteger(GL_MODELVIEW_STACK_DEPTH);
		try
		{
			if(func_178459_a() != prev)
			{
				ent = new EntitySheep(func_178459_a());
				prev = func_178459_a();
			}
			// Places the sheep at the painting's block coordinates before its zero-scale render.
			ent.func_70107_b(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p());
			
			// Dummy entity render, scaled down to nothing
			glPushMatrix();
			glScalef(0, 0, 0);
			Minecraft.func_71410_x().func_175598_ae().func_188388_a(ent, pt, false);
			glPopMatrix();
			
			glPushMatrix();

			GlStateManager.func_179132_a(true);
			// Starts one sixteenth of a block in on x and z, at the top of the block. Every facing
			// branch below includes a 180-degree turn about x.
			glTranslated(x + 0.0625, y + 1, z + 0.0625);

			RenderBlocks.getInstance().setLighting(func_178459_a(), te.func_174877_v());
			
			EnumRotation r = te.func_145831_w().func_180495_p(te.func_174877_v()).func_177229_b(EnumRotation.FACING);
			// Each facing rotates the quad and then shifts it by fixed amounts. For example, south
			// flips about x and moves 1/16 of a block left and 0.029375 along z.
			if(r == EnumRotation.NORTH)
			{
				glRotatef(180, 0, 1, 0);
				glRotatef(180, 1, 0, 0);
				glTranslated(-15.0/16.0, 0, 0.904375);
			}

			if(r == EnumRotation.SOUTH)
			{
				glRotatef(180, 1, 0, 0);
				glTranslated(-1.0/16.0, 0, 0.029375);
			}

			if(r == EnumRotation.EAST)
			{
				glRotatef(90, 0, 1, 0);
				glRotatef(180, 1, 0, 0);
				glTranslated(-15.0/16.0, 0, 0.030555555555555558);
			}

			if(r == EnumRotation.WEST)
			{
				glRotatef(-90, 0, 1, 0);
				glRotatef(180, 1, 0, 0);
				glTranslated(-1.0/16.0, 0, 0.9033333333333333);
			}
			
			// An id of -1 is treated as having no texture yet, so genTexture runs before the bind.
			if(te.image.dynamicTextureId == -1) 
				CustomPaintings.proxy.genTexture(te.image);
			
			glBindTexture(GL_TEXTURE_2D, te.image.dynamicTextureId);

			glPushMatrix();
			// Scales the 256-unit draw below down to 1 by 1 block units.
			glScaled(1.0/256.0, 1.0/256.0, 1.0);
			RenderUtil.drawTexturedModalRect(0, 0, 0, 0, 256, 256);
			glPopMatrix();
			
			glPopMatrix();
		}
		catch(Throwable e)
		{
			// Pops the matrices that were pushed before the failure.
			while(glGetInteger(GL_MODELVIEW_STACK_DEPTH) > depth) glPopMatrix();
		}
	}
}
