package app.core;

import java.util.IdentityHashMap;
import java.util.Map;

/** The static field whose read initializes each class, for the init-class instruction. */
public class InitClassFields {
    /** Class type to its initializing field. */
    public final Map fields = new IdentityHashMap();

    /** The initializing field of type; a class without one has no init-class instruction. */
    public FieldNode2 lookup(AccessKind type) {
        // This is an identity map, so the key must be the very type object the field was stored
        // under. An equal copy misses.
        FieldNode2 field = (FieldNode2) fields.get(type);
        if (field == null) {
            // A class with no entry is a hard failure, never a null result.
            throw new IllegalStateException("No init-class field for " + type);
        }
        return field;
    }
}
