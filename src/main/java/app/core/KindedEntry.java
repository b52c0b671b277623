package app.core;

/** An entry of some kind at one index. */
public class KindedEntry {
    public final EntryKind kind;
    public final int index;

    public KindedEntry(EntryKind kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * Compares the index only; the kind plays no part.
     */
    public boolean hasIndex(int index) {
        return this.index == index;
    }
}
