package app.core;

/** An ordered table of int entries that a cursor walks both ways. */
public interface IndexCursorSource {
    /**
     * The number of entries, which bounds the indexes that entryAt and removeAt take.
     */
    int size();

    IndexCursorEntry entryAt(int index);

    void removeAt(int index);
}
