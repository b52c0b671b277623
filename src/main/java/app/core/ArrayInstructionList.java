package app.core;

/**
 * A long instruction list kept in an insertion-ordered hash store: the entries of the first
 * array, then those of the second.
 */
public class ArrayInstructionList implements InstructionList {
    public final boolean sorted;
    public final ArrayStore store;

    public ArrayInstructionList(boolean sorted, ArrayStore store) {
        this.sorted = sorted;
        this.store = store;
    }

    public void addAllFirst(SequenceEntry[] entries) {
        // Both arrays take the same path; first-array entries come first only when this is called
        // first.
        addAll(entries);
    }

    public void addAllSecond(SequenceEntry[] entries) {
        addAll(entries);
    }

    private void addAll(SequenceEntry[] entries) {
        for (SequenceEntry entry : entries) {
            // Each entry is its own key; the store decides what adding an equal entry again does.
            store.put(entry, entry);
        }
    }
}
