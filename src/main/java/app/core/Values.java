package app.core;

/** Compares two items of one kind as a custom step of a structural comparison. */
public abstract class Values extends Cache {
    public abstract int compare(Object left, Object right, Operand2 comparer);

    /** The given kinds as a read-only set, in the order given. */
    public static java.util.Set<Object> of(Object... kinds) {
        // A duplicate kind keeps only its first place. Any change to the set throws
        // UnsupportedOperationException.
        return java.util.Collections.unmodifiableSet(new java.util.LinkedHashSet<>(java.util.Arrays.asList(kinds)));
    }
}
