package app.core;

import java.util.Comparator;

/** Orders types by their names, so sets of types iterate the same way on every run. */
public class TypeOrdering {
    /**
     * Compares String.valueOf of each item, so null sorts as "null" and items with equal text tie.
     */
    public static final Comparator<Object> COMPARATOR = Comparator.comparing(String::valueOf);
}
