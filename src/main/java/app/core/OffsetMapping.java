package app.core;

import java.util.HashMap;
import java.util.Map;

/** Where each indexed item (a type, a string) sits in the dex file being written. */
public class OffsetMapping {
    public final Map<Object, Integer> offsets = new HashMap<>();

    /** The index of an item; an item that was never collected has none and throws. */
    public int getOffsetFor(Object item) {
        // Null means the item was never given an index; there is no default.
        Integer offset = offsets.get(item);
        if (offset == null) {
            throw new IllegalStateException("Missing offset for " + item);
        }
        return offset;
    }
}
