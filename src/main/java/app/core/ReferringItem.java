package app.core;

import java.util.Collections;
import java.util.Map;

/** An item of a class together with the reference it makes; the reference resolves to what it reaches. */
public class ReferringItem {
    public final Object item;
    public final Ref ref;

    public ReferringItem(Object item, Object key) {
        this.item = item;
        // The key is wrapped here, so every item gets its own Ref.
        this.ref = new Ref(key);
    }

    public static class Ref {
        public final Object key;

        public Ref(Object key) {
            this.key = key;
        }

        /** What the reference reaches, as the cache recorded it; nothing when it has no entry. */
        public Iterable resolve(Map cache) {
            Object reached = cache.get(key);
            // A missing key and a non-Iterable entry both give an empty list, never null.
            return reached instanceof Iterable ? (Iterable) reached : Collections.emptyList();
        }
    }
}
