package app.core;

import java.util.function.Function;

/** Makes the empty group for a new key. */
public final class NewGroupFunction implements Function<Object, MergeGroup> {
    public static final NewGroupFunction INSTANCE = new NewGroupFunction();

    @Override
    public MergeGroup apply(Object key) {
        // Each call gives a fresh group, so no two keys share one.
        return new MergeGroup();
    }
}
