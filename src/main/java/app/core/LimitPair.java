package app.core;

/** A lower and an upper limit. */
public class LimitPair {
    public final Limit lower;
    public final Limit upper;

    /**
     * Either limit is stored as given, null included.
     */
    public LimitPair(Limit lower, Limit upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
