package app.core;

/** Hands out the marks that keep a member as it is: each call of next gives a new one. */
public class MarkSource {
    /**
     * One instance is shared. next keeps no state, so it needs no locking.
     */
    private static final MarkSource INSTANCE = new MarkSource();

    public static MarkSource get() {
        return INSTANCE;
    }

    public Object next() {
        // Each call gives a new Mark with a null key, so no two results are the same object.
        return new Mark();
    }
}
