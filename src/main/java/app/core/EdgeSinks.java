package app.core;

import java.util.function.Consumer;

/**
 * ROOT keeps no state, so the one instance serves every walk.
 */
public class EdgeSinks {
    /** Takes the first value reached from an entry, which stands for the entry itself: nothing is recorded. */
    public static final Consumer ROOT = value -> {
    };
}
