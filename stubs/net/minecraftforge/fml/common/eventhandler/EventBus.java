package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in of Forge's event bus: a posted event reaches each subscribed method of its type. */
public class EventBus
{
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target)
	{
		for(Method m : target.getClass().getMethods())
			if(m.isAnnotationPresent(SubscribeEvent.class)) listeners.add(new Object[] { target, m });
	}

	public boolean post(Event event)
	{
		for(Object[] l : listeners)
		{
			Method m = (Method) l[1];
			if(!m.getParameterTypes()[0].isInstance(event)) continue;
			try
			{
				m.invoke(l[0], event);
			}
			catch(ReflectiveOperationException e)
			{
				throw new RuntimeException(e);
			}
		}
		return false;
	}
}
