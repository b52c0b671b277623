package app.core;

/** A fixed set of pooled holders; acquire hands one out and counts it. */
public class BufferPool {
    public final PoolEntry[] entries;

    public BufferPool(PoolEntry... entries) {
        this.entries = entries;
    }

    public PoolEntry acquire(int index) {
        // An index outside entries throws ArrayIndexOutOfBoundsException before any count changes.
        PoolEntry entry = entries[index];
        // Counted on every call, also for an entry already handed out.
        entry.state.count++;
        return entry;
    }
}
