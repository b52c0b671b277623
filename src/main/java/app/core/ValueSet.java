package app.core;

import java.util.LinkedHashSet;

/**
 * A set of values kept in the order they were added.
 */
public class ValueSet extends LinkedHashSet {
    /**
     * Each call gives a new, empty builder.
     */
    public static ValueSetBuilder builder() {
        return new ValueSetBuilder();
    }
}
