package app.core;

/** An entry of a scope, known by its key. */
public class ScopedEntry {
    public final Object key;

    public ScopedEntry(Object key) {
        this.key = key;
    }
}
