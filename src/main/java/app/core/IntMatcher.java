package app.core;

public interface IntMatcher {
    /**
     * Returns whether the given int satisfies the matcher.
     */
    boolean test(int value);
}
