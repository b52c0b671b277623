package app.core;

/** Owns entries and hands each (key, value) pair to its delegate. */
public class EntryOwner {
    /**
     * The only state; every pair is handed to this delegate.
     */
    public final Handler delegate;

    public EntryOwner(Handler delegate) {
        this.delegate = delegate;
    }

    public interface Handler {
        void handle(EntryKey key, EntryValue value);
    }
}
