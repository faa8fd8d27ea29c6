// Replacement for AndroidEventBus (org.simple.eventbus): delivers events by tag and type on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();
    private final List<Object> mSubscribers = new CopyOnWriteArrayList<>();
    /** Latest sticky event per (class, tag). */
    private final Map<String, Object[]> mSticky = new ConcurrentHashMap<>();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        if (!mSubscribers.contains(subscriber)) mSubscribers.add(subscriber);
    }

    /** Registers, then hands the stored sticky events to this subscriber. */
    public void registerSticky(Object subscriber) {
        register(subscriber);
        for (Object[] e : mSticky.values()) deliver(subscriber, e[0], (String) e[1]);
    }

    public void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    public void post(Object event, String tag) {
        for (Object s : mSubscribers) deliver(s, event, tag);
    }

    /** Only stores the event for later registerSticky calls. */
    public void postSticky(Object event, String tag) {
        mSticky.put(event.getClass().getName() + "#" + tag, new Object[]{event, tag});
    }

    private void deliver(Object subscriber, Object event, String tag) {
        for (Method m : subscriber.getClass().getMethods()) {
            Subscriber a = m.getAnnotation(Subscriber.class);
            if (a == null || !a.tag().equals(tag) || m.getParameterTypes().length != 1
                    || !box(m.getParameterTypes()[0]).isInstance(event)) continue;
            // Delivery is always a main-thread post here, while AndroidEventBus follows the mode
            // each @Subscriber names.
            mMain.post(() -> {
                if (!mSubscribers.contains(subscriber)) return;
                try {
                    m.invoke(subscriber, event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            });
        }
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == boolean.class) return Boolean.class;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == float.class) return Float.class;
        if (c == double.class) return Double.class;
        return c;
    }
}
