package app.core;

import java.util.Map;

/** An entry whose value is a lazily parsed field. */
public class LazyEntry<K> {
    /**
     * A public mutable field, null until set.
     */
    public Map.Entry<K, LazyField> entry;
}
