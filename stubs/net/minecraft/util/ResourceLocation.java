package net.minecraft.util;

/** Stand-in of the game's resource location: a domain and a path. */
public class ResourceLocation
{
	public final String domain, path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain;
		this.path = path;
	}

	@Override
	public String toString() { return domain + ":" + path; }
}
