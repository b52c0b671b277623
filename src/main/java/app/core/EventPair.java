package app.core;

/**
 * An event and the event it was turned into.
 */
public class EventPair<A, B> {
    /**
     * Both parts are final; the pair cannot change after construction.
     */
    public final A first;
    public final B second;

    public EventPair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
