package app.core;

import java.util.Collections;
import java.util.Map;

/**
 * The interfaces that a class type of the analysis lattice is known to implement: each with
 * whether it is known for certain or only possibly implemented.
 */
public class ClassInterfaces {
    /**
     * A shared empty instance over an immutable map, so nothing can be added through it.
     */
    public static final ClassInterfaces EMPTY = new ClassInterfaces(Collections.emptyMap());

    public final Map<TypeRef, Boolean> interfaces;

    public ClassInterfaces(Map<TypeRef, Boolean> interfaces) {
        this.interfaces = interfaces;
    }

    public boolean isEmpty() {
        return interfaces.isEmpty();
    }

    /** The only interface, where there is exactly one and it is known for certain; else null. */
    public TypeRef singleType() {
        if (interfaces.size() != 1) {
            return null;
        }
        Map.Entry<TypeRef, Boolean> entry = interfaces.entrySet().iterator().next();
        // A single interface that is only possibly implemented gives null, the same as having
        // none.
        return Boolean.TRUE.equals(entry.getValue()) ? entry.getKey() : null;
    }
}
