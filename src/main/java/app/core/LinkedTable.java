package app.core;

/** Entries kept in insertion order on a ring that starts and ends at header. */
public class LinkedTable {
    /** The sentinel of the ring; it holds no entry of its own. */
    public final LinkedEntry header = new LinkedEntry(null, null);

    public LinkedTable() {
        // An empty ring points the header at itself both ways, so link and unlink need no null
        // checks.
        header.before = header.after = header;
    }

    /** Adds the entry at the end of the order. */
    public void link(LinkedEntry entry) {
        // The entry goes in just before the header, which is the end of the order.
        entry.after = header;
        entry.before = header.before;
        header.before.after = entry;
        header.before = entry;
    }

    /**
     * The entry must be in the ring. Once unlinked, its links are null and a second unlink throws.
     */
    public void unlink(LinkedEntry entry) {
        entry.before.after = entry.after;
        entry.after.before = entry.before;
        entry.before = entry.after = null;
    }
}
