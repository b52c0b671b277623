package app.core;

/** A test on one value; apply is the older name of test. */
public interface Predicate<T> extends java.util.function.Predicate<T> {
    /**
     * Callers of the older apply name get the same answer as test.
     */
    default boolean apply(T value) {
        return test(value);
    }
}
