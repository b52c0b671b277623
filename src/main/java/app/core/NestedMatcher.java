package app.core;

import java.util.Iterator;

/**
 * Tests a registry's table entries for a type; kind 0: a FieldEntry matches when it holds a member
 * of the type or a null-key wildcard, any other value when it is the type itself.
 */
public class NestedMatcher implements ObjectPredicate {
    public final AccessKind type;
    public final int kind;

    public NestedMatcher(AccessKind type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public boolean apply(Object value) {
        // Only kind 0 is defined; any other kind fails on the first test, not at construction.
        if (kind != 0) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        return holdsMemberOf(value, type);
    }

    static boolean holdsMemberOf(Object value, AccessKind type) {
        if (!(value instanceof FieldEntry)) {
            return type.equals(value);
        }
        Iterator it = ((FieldEntry) value).entries.keySet().iterator();
        while (it.hasNext()) {
            Object key = it.next();
            // A null key acts as a wildcard and matches any type; otherwise the key must be an
            // AccessCall whose holder is the type.
            if (key == null || (key instanceof AccessCall && type.equals(((AccessCall) key).holder))) {
                return true;
            }
        }
        return false;
    }
}
