package app.core;

import java.util.function.Function;

/** Gives the key of an entity; ValueExtractor gives its value. */
public final class KeyExtractor implements Function {
    public static final KeyExtractor INSTANCE = new KeyExtractor();

    @Override
    public Object apply(Object value) {
        // The value must be an Entity, or the cast throws ClassCastException.
        return ((Entity) value).getKey();
    }

    /** The key of a member node. */
    public Object keyOf(Node3 node) {
        return node.getKey();
    }
}
