package app.core;

/** An entry of an ordered int-valued table, as a cursor hands it out. */
public class IndexCursorEntry {
    /**
     * Not final, so the value can be changed on the entry itself.
     */
    public int value;

    public IndexCursorEntry(int value) {
        this.value = value;
    }
}
