package app.core;

import java.util.HashMap;
import java.util.Map;

/** Holds the type mapping that frame states are remapped with. */
public class Holder17 {
    public final Map mapping = new HashMap();

    /** The type that stands for type, or type itself when it is not mapped. */
    public Object map(Object type) {
        // Null is returned as null and is never looked up in the mapping.
        return type == null ? null : mapping.getOrDefault(type, type);
    }
}
