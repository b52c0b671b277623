package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Where each item of the dex file being written stands in its section, and the fields that
 * init-class instructions read.
 */
public class Descriptor3 {
    public final InitClassFields definitions;
    /** Item to its index in its section. */
    public final Map offsets = new IdentityHashMap();

    public Descriptor3(InitClassFields definitions) {
        this.definitions = definitions;
    }

    /** The index of item in its section; an item that was not laid out has none. */
    public int offsetOf(Object item) {
        Integer offset = (Integer) offsets.get(item);
        if (offset == null) {
            throw new IllegalStateException("Missing offset for " + item);
        }
        return offset;
    }
}
