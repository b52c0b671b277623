package app.core;

import java.util.Iterator;

/** Walks the entries of a map in order; next gives the same entries as nextEntry. */
public abstract class EntryCursor implements Iterator {
    public abstract Object nextEntry();

    /**
     * Subclasses implement only nextEntry; next delegates, so both advance the same cursor.
     */
    @Override
    public Object next() {
        return nextEntry();
    }
}
