package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The methods that calls reach, each with the contexts that call it (R8's method access info):
 * a method that an update removes leaves the table, and so does every context it removes.
 */
public class ResolutionPolicy {
    public final Map<Object, Collection> contexts = new ConcurrentHashMap<>();

    /**
     * Keys the request changed or removed leave the table. They also leave every caller
     * collection, and an entry whose callers then become empty is dropped.
     */
    public void withoutPrunedItems(Request request) {
        contexts.keySet().removeAll(request.changedKeys);
        contexts.keySet().removeAll(request.removedKeys);
        // Removal goes through the iterator so entries can be dropped during the walk; each
        // callers collection must be mutable.
        for (Iterator<Collection> it = contexts.values().iterator(); it.hasNext();) {
            Collection callers = it.next();
            callers.removeAll(request.changedKeys);
            callers.removeAll(request.removedKeys);
            if (callers.isEmpty()) {
                it.remove();
            }
        }
    }
}
