/*
 * Keeps listeners grouped by name and answers which target classes can be reached from a source
 * class. listenersFor creates a name's list on first request and records the name in order, and
 * findTargets walks names in that order, collecting each matching listener's target class once.
 * Both methods lock the registry; the per-name lists are CopyOnWriteArrayLists, so callers add to
 * them directly while iteration sees a snapshot.
 */
package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventRegistry {
    public final List<String> order = new ArrayList<>();
    public final Map<String, List<Listener<?, ?>>> listenersByName = new HashMap<>();

    /**
     * Repeated calls for one name return the same list; order.contains scans every name seen so
     * far.
     */
    public final synchronized List<Listener<?, ?>> listenersFor(String name) {
        if (!order.contains(name)) {
            order.add(name);
        }
        List<Listener<?, ?>> list = listenersByName.get(name);
        if (list == null) {
            list = new CopyOnWriteArrayList<Listener<?, ?>>();
            listenersByName.put(name, list);
        }
        return list;
    }

    public synchronized <T, R> List<Class<R>> findTargets(Class<T> sourceClass, Class<R> targetClass) {
        List<Class<R>> targets = new ArrayList<Class<R>>();
        for (String name : order) {
            List registeredListeners = listenersByName.get(name);
            if (registeredListeners == null) continue;
            for (Listener listener : (List<Listener>) registeredListeners) {
                // A target's place follows the first matching listener in name order; later
                // listeners giving the same class are skipped.
                if (listener.matches(sourceClass, targetClass) && !targets.contains(listener.targetClass)) {
                    targets.add(listener.targetClass);
                }
            }
        }
        return targets;
    }

    /**
     * What is registered under a name: the class it takes, the class it gives, and what does the
     * work.
     */
    public static class Listener<T, R> {
        public final Class<T> sourceClass;
        public final Class<R> targetClass;
        public final Object handler;

        public Listener(Class<T> sourceClass, Class<R> targetClass, Object handler) {
            this.sourceClass = sourceClass;
            this.targetClass = targetClass;
            this.handler = handler;
        }

        /** Whether it takes values of source (or a subclass) and gives something usable as target. */
        public boolean matches(Class<?> source, Class<?> target) {
            // Example: a listener from CharSequence to String matches a query (String, Object) but
            // not (Object, String), since CharSequence is not assignable from Object.
            return this.sourceClass.isAssignableFrom(source) && target.isAssignableFrom(this.targetClass);
        }
    }
}
