package app.core;

import java.util.Comparator;
import java.util.List;

/**
 * Orders graph nodes for tie-breaks: fewer parents first, then fewer children, then fewer
 * incoming and outgoing edges; nodes alike in all of these go by identity.
 */
public final class NodeComparator implements Comparator<GraphNode> {
    /**
     * The comparator keeps no state, so one shared instance serves every sort.
     */
    public static final NodeComparator INSTANCE = new NodeComparator();

    @Override
    public int compare(GraphNode a, GraphNode b) {
        // The same object is equal before any list is counted.
        if (a == b) {
            return 0;
        }
        int diff = Integer.compare(size(a.parents), size(b.parents));
        if (diff == 0) {
            diff = Integer.compare(size(a.children), size(b.children));
        }
        if (diff == 0) {
            diff = Integer.compare(size(a.incoming), size(b.incoming));
        }
        if (diff == 0) {
            diff = Integer.compare(size(a.outgoing), size(b.outgoing));
        }
        if (diff == 0) {
            // Identity hash codes can collide, so two distinct nodes may still compare as 0.
            diff = Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
        }
        return diff;
    }

    private static int size(List list) {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }
}
