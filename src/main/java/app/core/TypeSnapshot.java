package app.core;

import java.util.List;

/** The types a registry knew when it was built, in the collection's order. */
public final class TypeSnapshot {
    public final List types;

    public TypeSnapshot(List types) {
        this.types = types;
    }

    /**
     * Membership uses the list's own contains, so types are matched by equals.
     */
    public boolean contains(Object type) {
        return types.contains(type);
    }
}
