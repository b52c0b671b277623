package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

/** Binds the items of a source node, one by one, keeping what was bound in order. */
public class BaseBinder {
    /** The node being bound. */
    public SourceNode node;
    /**
     * bindAll never adds to this list; a binder that wants its items kept must add them itself.
     */
    public final List<Object> bound = new ArrayList<>();

    /** Hands each item to the binder, in order. */
    public void bindAll(Collection items, Consumer binder) {
        // The binder sees the items in the collection's own iteration order.
        for (Object item : items) {
            binder.accept(item);
        }
    }
}
