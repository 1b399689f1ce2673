package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;

/**
 * Stand-in of the game's world: block states and tiles by position, entities, time and sounds,
 * with the game's order of break handlers and neighbour updates.
 */
public class World implements IBlockAccess
{
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	/** Positions whose tiles were marked dirty, to be saved. */
	public final Set<BlockPos> dirty = new HashSet<>();
	private final Map<BlockPos, IBlockState> states = new HashMap<>();
	private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
	private long time;

	public World(boolean remote, int dimension)
	{
		field_72995_K = remote;
		field_73011_w = new WorldProvider(dimension);
	}

	@Override
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = states.get(pos);
		return state != null ? state : Blocks.field_150350_a.func_176223_P();
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }

	public boolean func_175656_a(BlockPos pos, IBlockState state)
	{
		IBlockState old = func_180495_p(pos);
		Block block = state.func_177230_c();
		boolean changed = old.func_177230_c() != block;
		if(changed) old.func_177230_c().func_180663_b(this, pos, old);
		if(block == Blocks.field_150350_a) states.remove(pos);
		else states.put(pos, state);
		if(block instanceof BlockContainer && func_175625_s(pos) == null)
			func_175690_a(pos, ((BlockContainer) block).func_149915_a(this, block.func_176201_c(state)));
		// As in the game, only the server tells the neighbours; a client learns of changes from it.
		if(changed && !field_72995_K)
			for(EnumFacing f : EnumFacing.field_82609_l)
			{
				BlockPos n = pos.func_177972_a(f);
				func_180495_p(n).func_177230_c().func_189540_a(func_180495_p(n), this, n, block, pos);
			}
		return true;
	}

	public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

	public void func_175690_a(BlockPos pos, TileEntity tile)
	{
		tile.func_145834_a(this);
		tile.func_174878_a(pos);
		tiles.put(pos, tile);
	}

	public void func_175713_t(BlockPos pos) { tiles.remove(pos); }

	public boolean func_72838_d(Entity entity) { return entities.add(entity); }

	public boolean func_175707_a(BlockPos from, BlockPos to) { return true; }

	/** Full brightness: block light 15 and sky light 15, packed as the game packs them. */
	public int func_175626_b(BlockPos pos, int lightValue) { return 15 << 20 | 15 << 4; }

	public long func_82737_E() { return time; }

	/** One game tick: the time advances and every ticking tile updates. */
	public void tick()
	{
		time++;
		for(TileEntity tile : new ArrayList<>(tiles.values()))
			if(tile instanceof ITickable) ((ITickable) tile).func_73660_a();
	}

	public void playSound(String name, BlockPos pos, float volume, float pitch, SoundCategory category)
	{
		sounds.add(name);
		System.out.println((field_72995_K ? "[client]" : "[server]") + " sound " + name + " at " + pos);
	}
}
