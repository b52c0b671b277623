package app.core;

import java.util.Map;
import java.util.WeakHashMap;

/** Values kept per object; an entry goes when its object is collected. */
public class PerInstanceMap<T, U> {
    /**
     * A WeakHashMap holds its keys weakly, so a value that refers to its own key keeps that entry
     * alive.
     */
    public final Map<T, U> map = new WeakHashMap<>();

    /**
     * Both methods lock this object because WeakHashMap is not safe to share between threads.
     */
    public synchronized U lookup(Object key) {
        return map.get(key);
    }

    public synchronized U put(T key, U value) {
        return map.put(key, value);
    }
}
