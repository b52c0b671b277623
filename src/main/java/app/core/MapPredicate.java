package app.core;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Moves a class into the group of its package, when the map of groups by package name has one:
 * true then, so the caller drops it from where it was.
 */
public class MapPredicate implements Predicate {
    public final Map groups;
    public final int kind;

    public MapPredicate(Map groups, int kind) {
        this.groups = groups;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        Edge edge = (Edge) value;
        // Looked up by the package name of the edge's kind; without a group the edge stays where
        // it is.
        NodeCollection group = (NodeCollection) groups.get(edge.kind.packageName());
        if (group == null) {
            return false;
        }
        // Added before true is returned, so the caller may drop it from its old place.
        group.add(edge);
        return true;
    }
}
