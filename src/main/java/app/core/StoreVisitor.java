package app.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Hashes instructions structurally, each type by the representative of its equivalence class, so
 * that code differing only in equivalent types hashes alike.
 */
public class StoreVisitor {
    /** Type to its representative; a type missing here stands for itself. */
    public final Map<AccessKind, AccessKind> typeMap;
    /** Takes the bytes of the strings the instructions hold; null where only the int hash is kept. */
    public final Hasher hasher;
    public int hash;

    public StoreVisitor() {
        // With an empty map, every type stands for itself.
        this(new HashMap<>());
    }

    public StoreVisitor(Map<AccessKind, AccessKind> typeMap) {
        // With no hasher, only the int hash is kept.
        this(null, typeMap);
    }

    public StoreVisitor(Hasher hasher, Map<AccessKind, AccessKind> typeMap) {
        this.hasher = hasher;
        this.typeMap = typeMap;
    }

    /** Mixes a value into the hash; the order of the values matters. */
    public void record(Object value) {
        // Null mixes in as 0, and overflow wraps. Starting from 0, recording a then b gives 31 *
        // hash(a) + hash(b).
        hash = hash * 31 + Objects.hashCode(value);
    }
}
