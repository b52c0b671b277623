package app.core;

/**
 * Two variants of a known call.
 */
public class CallVariants {
    public final AccessCall first;
    public final AccessCall second;

    /**
     * Both calls are stored as given; null is not rejected.
     */
    public CallVariants(AccessCall first, AccessCall second) {
        this.first = first;
        this.second = second;
    }
}
