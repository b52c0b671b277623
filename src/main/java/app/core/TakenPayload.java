package app.core;

/**
 * A payload together with how many of its items were taken.
 */
public class TakenPayload {
    public final Object payload;
    /**
     * Not checked against the payload; zero and negative counts are kept as given.
     */
    public final int count;

    public TakenPayload(Object payload, int count) {
        this.payload = payload;
        this.count = count;
    }
}
