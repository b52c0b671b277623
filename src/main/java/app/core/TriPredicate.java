package app.core;

/** A test of three values. */
public interface TriPredicate {
    boolean canResolve(Object first, Object second, Object third);
}
