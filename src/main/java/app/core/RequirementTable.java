package app.core;

import java.util.List;

/** The version requirements of a metadata message, in the order of their indexes. */
public class RequirementTable {
    public final List entries;

    public RequirementTable(List entries) {
        // The list is kept as given; each entry's position is its index.
        this.entries = entries;
    }
}
