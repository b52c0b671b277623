package app.core;

/**
 * An entry keyed one of three ways: by a direct key, by a wrapped entry, or by a fallback that is
 * resolved on demand. Each accessor returns the entry itself, seen in that form.
 */
public class KeyedEntry {
    /**
     * With every field null, SENTINEL has neither a direct nor a wrapped key. resolve and
     * getSortKey give null.
     */
    public static final KeyedEntry SENTINEL = new KeyedEntry(null, null, null, null);

    public final EntryKey key;
    public final WrappedEntry wrapped;
    public final ResolvedEntry resolved;
    public final Object sortKey;

    public KeyedEntry(EntryKey key, WrappedEntry wrapped, ResolvedEntry resolved, Object sortKey) {
        this.key = key;
        this.wrapped = wrapped;
        this.resolved = resolved;
        this.sortKey = sortKey;
    }

    public boolean hasDirectKey() {
        return this.key != null;
    }

    public boolean hasWrappedKey() {
        // A direct key wins: an entry with both key and wrapped counts only as direct.
        return this.key == null && this.wrapped != null;
    }

    /**
     * All three views return this. Which form applies is told only by hasDirectKey and
     * hasWrappedKey.
     */
    public KeyedEntry directEntry() {
        return this;
    }

    public KeyedEntry wrappedEntry() {
        return this;
    }

    public KeyedEntry fallbackEntry() {
        return this;
    }

    public EntryKey key() {
        return this.key;
    }

    public WrappedEntry unwrap() {
        return this.wrapped;
    }

    public ResolvedEntry resolve() {
        return this.resolved;
    }

    public Object getSortKey() {
        return this.sortKey;
    }
}
