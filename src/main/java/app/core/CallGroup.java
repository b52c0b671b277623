package app.core;

/**
 * Two known calls that take the receiver as argument 0.
 */
public class CallGroup {
    public final AccessCall first;
    public final AccessCall second;

    /**
     * Both calls are stored as given; null is not rejected.
     */
    public CallGroup(AccessCall first, AccessCall second) {
        this.first = first;
        this.second = second;
    }
}
