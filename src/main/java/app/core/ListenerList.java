package app.core;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * A list of listeners that may change while it is walked. A recognizer's list starts with the
 * console error reporter.
 */
public class ListenerList extends CopyOnWriteArrayList {
    public ListenerList() {
    }

    /**
     * The console error reporter always comes first in a list made this way, so it is told before
     * any listener added later.
     */
    public ListenerList(Recognizer owner) {
        add(ConsoleErrorReporter.INSTANCE);
    }

    /** Hands each listener to the visitor, in order. */
    public void visitAll(Consumer visitor) {
        // Walks a snapshot: listeners added or removed during the walk are not seen until the next
        // walk.
        forEach(visitor);
    }
}
