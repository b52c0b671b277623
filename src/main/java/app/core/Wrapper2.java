package app.core;

/**
 * Wraps a handle.
 */
public class Wrapper2 {
    public final Object handle;

    public Wrapper2(Object handle) {
        // Held as given; nothing here checks it for null.
        this.handle = handle;
    }
}
