package app.core;

import java.util.List;
import java.util.Map;

/** The registry's types by group, and their members ranked by priority, highest first. */
public class TypeSummary {
    public final Map grouped;
    public final List sorted;

    public TypeSummary(Map grouped, List sorted) {
        this.grouped = grouped;
        this.sorted = sorted;
    }

    /**
     * True only when both are empty; entries in either one make it non-empty.
     */
    public boolean isEmpty() {
        return grouped.isEmpty() && sorted.isEmpty();
    }
}
