package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/** The type of a source and the targets it was seen with. */
public class SourceSummary {
    public Object type;
    /**
     * LinkedHashSet keeps targets in first-seen order and drops repeats.
     */
    public final Set targets = new LinkedHashSet();
}
