package app.core;

import java.util.Set;

/** A node listener registered with a context, and the set of what it has been told about. */
public class ListenerEntry {
    public final NodeListener listener;
    public final Set seen;

    public ListenerEntry(NodeListener listener, Set seen) {
        this.listener = listener;
        // Kept as given, not copied, so the caller and this entry share one set.
        this.seen = seen;
    }
}
