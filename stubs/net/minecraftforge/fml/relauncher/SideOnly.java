package net.minecraftforge.fml.relauncher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in of FML's side mark; the stand-in loads both sides in one process. */
@Retention(RetentionPolicy.CLASS)
public @interface SideOnly
{
	Side value();
}
