package app.core;

import java.util.List;

public final class Nodes {
    private Nodes() {
    }

    /** The flags a node starts with: none. */
    public static int defaultAccess() {
        return 0;
    }

    /** Adds the node to the list its parent replays. */
    public static void addTo(Object node, List list) {
        // Appends at the end, so nodes are replayed in the order they were added.
        list.add(node);
    }
}
