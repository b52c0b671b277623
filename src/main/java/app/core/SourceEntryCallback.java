package app.core;

/** Gives each entry node it receives the source entry it was made for as its value. */
public class SourceEntryCallback implements EntryCallback {
    public final SourceEntry entry;
    public final int kind;

    public SourceEntryCallback(SourceEntry entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void accept(EntryNode node) {
        // Replaces any value the node held before. kind is not read here.
        node.value = entry;
    }
}
