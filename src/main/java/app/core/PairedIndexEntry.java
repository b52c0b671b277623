package app.core;

/** An entry that refers to two indexes. */
public class PairedIndexEntry {
    public final int firstIndex;
    public final int secondIndex;

    public PairedIndexEntry(int firstIndex, int secondIndex) {
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }
}
