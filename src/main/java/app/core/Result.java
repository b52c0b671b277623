package app.core;

/** A result that may be absent. */
public class Result {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public boolean isPresent() {
        // A null value counts as absent, so a present null cannot be held.
        return this.value != null;
    }
}
