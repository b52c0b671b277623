package app.core;

import java.util.function.Function;

/**
 * Makes the empty traversal state of an access the first time it is asked for.
 */
public final class TraversalStateFactory implements Function<Object, TraversalState> {
    public static final TraversalStateFactory INSTANCE = new TraversalStateFactory();

    @Override
    public TraversalState apply(Object access) {
        // The access is ignored; every call gives a new, empty state.
        return new TraversalState();
    }
}
