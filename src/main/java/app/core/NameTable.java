package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Names taken in a scope, each kept once. */
public class NameTable {
    public final NameSource source;
    public final NameStyles style;
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public NameTable(NameSource source, NameStyles style) {
        this.source = source;
        this.style = style;
    }

    /** The entry already stored under key, or key itself once stored. */
    public static Object getOrCreate(Map<Object, Object> entries, Object key) {
        Object existing = entries.putIfAbsent(key, key);
        return existing != null ? existing : key;
    }
}
