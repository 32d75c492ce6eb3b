// Stand-in: Minecraft 1.20.1, Forge 47.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;
import java.util.*;

public interface IEventBus {
    void register(Object target);
    boolean post(Event event);
    static IEventBus create() { return new Bus(); }
    final class Bus implements IEventBus {
        private final List<Map.Entry<Object, Method>> listeners = new ArrayList<>();
        public synchronized void register(Object target) {
            boolean isClass = target instanceof Class<?>;
            for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) listeners.add(new AbstractMap.SimpleEntry<>(target, m));
            }
        }
        public boolean post(Event event) {
            for (Map.Entry<Object, Method> l : List.copyOf(listeners)) {
                if (!l.getValue().getParameterTypes()[0].isInstance(event)) continue;
                try {
                    l.getValue().invoke(l.getKey(), event);
                } catch (ReflectiveOperationException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e);
                }
            }
            // Always false here, while Forge returns true when a cancelable event was canceled.
            return false;
        }
    }
}
