package app.core;

/**
 * A value recorded for a syntax node.
 */
public class ValueEntry {
    public final Object value;

    public ValueEntry(Object value) {
        this.value = value;
    }
}
