package app.core;

import java.util.Comparator;

/**
 * Compares by getName only; same-named classes from different loaders compare equal.
 */
public class ClassOrdering {
    /** Classes by name. */
    public static final Comparator<Class> COMPARATOR = Comparator.comparing(Class::getName);
}
