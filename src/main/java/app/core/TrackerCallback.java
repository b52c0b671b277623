package app.core;

import java.util.function.Consumer;

/** A callback of a dependency tracker; kind 4 takes a node whose work has completed. */
public final class TrackerCallback implements Consumer {
    public final DependencyTracker tracker;
    public final int kind;

    /**
     * The kind is checked only when accept runs, not at construction.
     */
    public TrackerCallback(DependencyTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 4: {
                // The node is done: it is no longer pending, and the listener hears of it.
                DependencyNode node = (DependencyNode) o;
                // The key is marked visited and taken off pending before the listener hears, so
                // the listener sees both changes done.
                tracker.visited.add(node.key);
                tracker.pending.remove(node.key);
                // With no listener the node is still marked done.
                if (tracker.listener != null) {
                    tracker.listener.onCompleted(node);
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown tracker callback kind " + kind);
        }
    }
}
