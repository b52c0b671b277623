package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Entries kept by the identity of the node they belong to.
 */
public class IdentityCache {
    /**
     * Two equal but distinct nodes get separate entries.
     */
    public final Map entries = new IdentityHashMap();

    /** The entry of the node, or null when it has none. */
    public ReadWriteInfo find(FieldNode2 node) {
        return (ReadWriteInfo) entries.get(node);
    }
}
