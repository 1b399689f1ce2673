package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Stand-in of the game's host: loads a @Mod class the way FML does, and joins one client (its
 * own world and player) to one server (its world and that player's twin) in one process.
 */
public class Host
{
	/** The client's connection to the server, which packets sent to the server arrive through. */
	public static NetHandlerPlayServer connection;
	public final World server = new World(false, 0), client = new World(true, 0);
	public final EntityPlayerMP serverPlayer = new EntityPlayerMP(server);
	public final Minecraft mc = new Minecraft(client, new EntityPlayer(client));

	public Host(Class<?> modClass, Side side) throws Exception
	{
		connection = new NetHandlerPlayServer(serverPlayer);
		Object mod = modClass.getDeclaredConstructor().newInstance();
		I18n.domains.add(modClass.getAnnotation(Mod.class).modid());
		for(Field f : modClass.getFields())
		{
			if(f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
			SidedProxy proxy = f.getAnnotation(SidedProxy.class);
			if(proxy != null) f.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).getDeclaredConstructor().newInstance());
		}
		for(Object stage : new Object[] { new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent() })
			for(Method m : modClass.getMethods())
				if(m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(stage)) m.invoke(mod, stage);
	}

	/** Both twins face this yaw. */
	public void face(float yaw)
	{
		serverPlayer.field_70177_z = yaw;
		mc.field_71439_g.field_70177_z = yaw;
	}

	/** Both twins stand at this point. */
	public void moveTo(double x, double y, double z)
	{
		serverPlayer.func_70107_b(x, y, z);
		mc.field_71439_g.func_70107_b(x, y, z);
	}

	/** The server's player holds the stack in the main hand, the client's player a copy. */
	public void hold(ItemStack stack)
	{
		serverPlayer.setHeldItem(EnumHand.MAIN_HAND, stack);
		mc.field_71439_g.setHeldItem(EnumHand.MAIN_HAND, stack.func_77946_l());
	}

	/** Sets the block in both worlds. */
	public void setBlock(BlockPos pos, IBlockState state)
	{
		client.func_175656_a(pos, state);
		server.func_175656_a(pos, state);
	}

	/** A right-click on a side of the block at pos: on the client, then on the server. */
	public void rightClick(BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		use(client, mc.field_71439_g, pos, side, hitX, hitY, hitZ);
		use(server, serverPlayer, pos, side, hitX, hitY, hitZ);
	}

	/** The block is activated; where it takes no click, a held block item is placed. */
	private static void use(World world, EntityPlayer player, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		IBlockState state = world.func_180495_p(pos);
		if(state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, side, hitX, hitY, hitZ)) return;
		ItemStack held = player.func_184586_b(EnumHand.MAIN_HAND);
		if(held.func_77973_b() instanceof ItemBlock)
			((ItemBlock) held.func_77973_b()).onItemUse(player, world, pos, EnumHand.MAIN_HAND, side, hitX, hitY, hitZ);
	}

	public void tick(int ticks)
	{
		for(int i = 0; i < ticks; ++i)
		{
			server.tick();
			client.tick();
		}
	}
}
