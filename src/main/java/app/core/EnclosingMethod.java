package app.core;

/** One enclosing-method entry that a ClassCollector keeps, with the value it was visited with. */
public class EnclosingMethod {
    /**
     * Kept as it was given, of any type.
     */
    public final Object value;

    public EnclosingMethod(Object value) {
        this.value = value;
    }
}
