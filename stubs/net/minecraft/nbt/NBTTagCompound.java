package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in of the game's compound tag: a keyed store of ints, longs, int arrays and compounds,
 * typed by the game's NBT ids (3 int, 4 long, 10 compound, 11 int array).
 */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> tags = new HashMap<>();

	public void func_74768_a(String key, int value) { tags.put(key, value); }
	public void func_74772_a(String key, long value) { tags.put(key, value); }
	/**
	 * The array is copied here, while the game keeps the caller's array.
	 */
	public void func_74783_a(String key, int[] value) { tags.put(key, value.clone()); }
	public void func_74782_a(String key, NBTBase value) { tags.put(key, value); }

	public int func_74762_e(String key) { return tags.get(key) instanceof Integer ? (Integer) tags.get(key) : 0; }
	public long func_74763_f(String key) { return tags.get(key) instanceof Long ? (Long) tags.get(key) : 0L; }
	public int[] func_74759_k(String key) { return tags.get(key) instanceof int[] ? (int[]) tags.get(key) : new int[0]; }

	public NBTTagCompound func_74775_l(String key)
	{
		return tags.get(key) instanceof NBTTagCompound ? (NBTTagCompound) tags.get(key) : new NBTTagCompound();
	}

	public boolean func_150297_b(String key, int type)
	{
		Object v = tags.get(key);
		// Unlike the game, type 99 never matches a number tag here.
		int id = v instanceof Integer ? 3 : v instanceof Long ? 4 : v instanceof NBTTagCompound ? 10 : v instanceof int[] ? 11 : 0;
		return v != null && id == type;
	}

	@Override
	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		for(Map.Entry<String, Object> e : tags.entrySet())
		{
			Object v = e.getValue();
			copy.tags.put(e.getKey(), v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v instanceof int[] ? ((int[]) v).clone() : v);
		}
		return copy;
	}
}
