package app.core;

/** An entry shared by every lookup that finds the same value; the shared null entry holds null. */
public class SharedEntry {
    public final Object value;

    /**
     * Value may be null; that is the shared null entry.
     */
    public SharedEntry(Object value) {
        this.value = value;
    }
}
