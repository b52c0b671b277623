package app.core;

import java.util.Collections;

/** A rule's type matcher that names exactly one type. */
public class NestedScope extends ScopeRef {
    public final AccessKind type;

    public NestedScope(AccessKind type) {
        this.type = type;
    }

    @Override
    public AccessKind first() {
        return type;
    }

    @Override
    public Iterable second() {
        // Always a one-element list holding the same type that first() gives.
        return Collections.singletonList(type);
    }

    @Override
    public String toString() {
        return String.valueOf(type);
    }
}
