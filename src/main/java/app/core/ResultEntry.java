package app.core;

/** One value produced for a result. */
public class ResultEntry {
    /**
     * Any value is allowed, null included.
     */
    public final Object value;

    public ResultEntry(Object value) {
        this.value = value;
    }
}
