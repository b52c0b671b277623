package app.core;

import java.util.function.BiConsumer;

/**
 * Visits the entries of a map; kind selects what is done with each, first and second are the
 * values it was made with.
 */
public class EntryVisitor implements BiConsumer {
    public final Object first;
    public final Object second;
    public final int kind;

    public EntryVisitor(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object key, Object value) {
        // Every kind takes the default branch: second must be a ListenerSet, and the key plays no
        // part.
        switch (kind) {
            default: {
                // Each entry's listener joins the set that the group registers for its map.
                ((ListenerSet) second).add(value);
                break;
            }
        }
    }
}
