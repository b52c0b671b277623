package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects a class's metadata while it is visited: access flags, the info value, a list of ints
 * and bits that record what has been set (4096: items is a private copy), and the values of named
 * slots. It also carries the element and signature parts that the entry lambdas set.
 */
public class ClassBuilder extends ElementBuilder {
    public int access;
    public int bits;
    public Object info;
    public List items = new ArrayList();
    public final Map<TypeSlot, Object> values = new HashMap<>();

    /** Sets the slot's value, replacing one set before. */
    public void setValue(TypeSlot slot, Object value) {
        values.put(slot, value);
    }

    /** Builds the class entry from what is set so far, without checking that it is complete. */
    public ClassMessage single() {
        ClassMessage result = new ClassMessage();
        result.access = access;
        result.info = info;
        // Copies items and values, so later changes to the builder leave the result alone.
        result.items = Collections.unmodifiableList(new ArrayList(items));
        result.values = Collections.unmodifiableMap(new HashMap<>(values));
        // current and mask are copied whatever the bits say.
        result.current = current;
        result.mask = mask;
        // The type is copied only when bit 8192 is set, and that bit is carried over.
        if ((bitField0 & 8192) != 0) {
            result.type = type;
            result.bitField0 |= 8192;
        }
        return result;
    }
}
