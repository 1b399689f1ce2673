package net.minecraftforge.fml.common.registry;

import net.minecraft.util.ResourceLocation;

/** Stand-in of Forge's registry entry: the name a block or item is registered under. */
public interface IForgeRegistryEntry<V>
{
	ResourceLocation getRegistryName();

	class Impl<T> implements IForgeRegistryEntry<T>
	{
		private ResourceLocation registryName;

		@SuppressWarnings("unchecked")
		public T setRegistryName(String domain, String name)
		{
			registryName = new ResourceLocation(domain, name);
			return (T) this;
		}

		@Override
		public ResourceLocation getRegistryName() { return registryName; }
	}
}
