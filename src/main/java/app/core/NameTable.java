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

    /**
     * The element type of an array type once every dimension is taken off, kept once per
     * descriptor here; a non-array type is its own base.
     */
    public AccessKind baseType(AccessKind type) {
        int dimensions = type.getDimensions();
        if (dimensions == 0) {
            return type;
        }
        // The descriptor starts with one '[' per dimension: "[[I" with 2 dimensions gives "I".
        String descriptor = type.name.substring(dimensions);
        // Cached by descriptor, so each base type is one shared object. getOrCreate keys can share
        // this same map.
        return (AccessKind) entries.computeIfAbsent(descriptor, d -> new AccessKind(new AccessModeHandle((String) d)));
    }

    /** The method named name with the given prototype, held by holder. */
    public AccessCall declare(AccessKind holder, NameKey name, MethodMatcherSet proto) {
        return new AccessCall(holder, (AccessProto) proto, new AccessModeHandle(name.name));
    }

    /** The entry already stored under key, or key itself once stored. */
    public static Object getOrCreate(Map<Object, Object> entries, Object key) {
        // putIfAbsent gives the earlier value, or null when the key was new and has just been
        // stored.
        Object existing = entries.putIfAbsent(key, key);
        return existing != null ? existing : key;
    }
}
