// Stand-in for Minecraft 1.20.1 / Forge 47: only what eternalchase calls.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    void register(Object target);

    boolean post(Event event);

    static IEventBus create() { return new Bus(); }

    final class Bus implements IEventBus {
        private record Listener(Object target, Method method) {}

        private final List<Listener> listeners = new ArrayList<>();

        public synchronized void register(Object target) {
            boolean isClass = target instanceof Class<?>;
            Class<?> type = isClass ? (Class<?>) target : target.getClass();
            for (Method m : type.getMethods()) {
                if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass && m.getParameterCount() == 1) {
                    listeners.add(new Listener(isClass ? null : target, m));
                }
            }
        }

        public boolean post(Event event) {
            List<Listener> current;
            synchronized (this) { current = List.copyOf(listeners); }
            for (Listener l : current) {
                if (!l.method().getParameterTypes()[0].isInstance(event)) continue;
                try {
                    l.method().invoke(l.target(), event);
                } catch (InvocationTargetException e) {
                    if (e.getCause() instanceof RuntimeException r) throw r;
                    throw new IllegalStateException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
            return false;
        }
    }
}
