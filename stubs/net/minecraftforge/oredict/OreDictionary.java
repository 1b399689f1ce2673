package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;

/** Stand-in of Forge's ore dictionary: the items known under a shared name. */
public class OreDictionary
{
	private static final Map<String, List<Item>> ORES = new HashMap<>();

	public static void registerOre(String name, Item item)
	{
		ORES.computeIfAbsent(name, k -> new ArrayList<>()).add(item);
	}

	public static List<Item> getOres(String name) { return ORES.getOrDefault(name, new ArrayList<>()); }
}
