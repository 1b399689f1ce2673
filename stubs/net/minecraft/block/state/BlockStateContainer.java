package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/** Stand-in of the game's state container: the base state takes each property's first value. */
public class BlockStateContainer
{
	private final IBlockState base;

	public BlockStateContainer(Block block, IProperty<?>... properties)
	{
		Map<IProperty<?>, Comparable<?>> values = new HashMap<>();
		for(IProperty<?> p : properties)
			values.put(p, p.getAllowedValues().iterator().next());
		base = new State(block, values);
	}

	public IBlockState getBaseState() { return base; }

	private static class State implements IBlockState
	{
		private final Block block;
		private final Map<IProperty<?>, Comparable<?>> values;

		State(Block block, Map<IProperty<?>, Comparable<?>> values)
		{
			this.block = block;
			this.values = values;
		}

		@Override
		public Block func_177230_c() { return block; }

		@Override
		@SuppressWarnings("unchecked")
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property)
		{
			if(!values.containsKey(property)) throw new IllegalArgumentException("no property " + property.getName());
			return (T) values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value)
		{
			// Only the property is checked, not whether the value is among its allowed values,
			// which the game also rejects.
			func_177229_b(property);
			Map<IProperty<?>, Comparable<?>> changed = new HashMap<>(values);
			changed.put(property, value);
			// A new object on each call, where the game returns one shared state per combination,
			// so states here match by equals but not by ==.
			return new State(block, changed);
		}

		@Override
		public boolean equals(Object o)
		{
			return o instanceof State && ((State) o).block == block && ((State) o).values.equals(values);
		}

		@Override
		public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

		@Override
		public String toString() { return block.getRegistryName() + values.values().toString(); }
	}
}
