package app.core;

/** Orders two method calls. */
public interface CallComparator {
    /**
     * Not a java.util.Comparator, so it must be adapted before use where one is expected.
     */
    int compare(MethodCall a, MethodCall b);
}
