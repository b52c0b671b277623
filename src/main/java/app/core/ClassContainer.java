package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Holds items (classes or members) that passes walk. */
public class ClassContainer {
    public final List items = new ArrayList();

    /** Hands each item the filter accepts to action, in order. */
    public void forEachItem(Consumer action, ItemFilter filter) {
        // Action must not add to or remove from items, or ArrayList iteration throws
        // ConcurrentModificationException.
        for (Object item : items) {
            if (filter.test(item)) {
                action.accept(item);
            }
        }
    }
}
