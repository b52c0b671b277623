package app.core;

import java.util.Spliterator;

public final class OrderingSupport {
    /** The characteristics of a sorted map's key spliterator. */
    public static final int FLAGS = Spliterator.ORDERED | Spliterator.SORTED | Spliterator.DISTINCT;

    private OrderingSupport() {
    }
}
