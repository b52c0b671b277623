package app.core;

import java.util.function.BiFunction;

/** Operations on the group cells of a scope's maps. */
public class GroupOps {
    /**
     * For Map.replaceAll: a group that joins a single cell is replaced by that cell; other cells
     * stay.
     */
    public static final BiFunction FLATTEN = (key, value) -> {
        // Only a Group8 with exactly one child collapses; empty groups, larger groups and other
        // cells stay.
        if (value instanceof Group8) {
            Group8 group = (Group8) value;
            if (group.children.size() == 1) {
                Cell only = group.children.get(0);
                // The child drops its back-link to the group, which leaves the map here, so the
                // child no longer lists it as a parent.
                only.parents.remove(group);
                return only;
            }
        }
        return value;
    };
}
