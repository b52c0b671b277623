package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The classes, methods, fields and types that a mapper is rebuilt from, collected in the order
 * they are added; strict is carried over to the new mapper.
 */
public class CollectorSets {
    public final boolean strict;
    /**
     * LinkedHashSet keeps first-add order and drops repeats, so each item appears once.
     */
    public final Set classes = new LinkedHashSet();
    public final Set methods = new LinkedHashSet();
    public final Set fields = new LinkedHashSet();
    public final Set types = new LinkedHashSet();

    /** The second argument is not used. */
    public CollectorSets(boolean strict, Object unused) {
        this.strict = strict;
    }
}
