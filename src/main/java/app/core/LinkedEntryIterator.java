package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a linked table's ring from its header in insertion order. */
public abstract class LinkedEntryIterator implements Iterator {
    public final LinkedEntry header;
    public LinkedEntry next;

    public LinkedEntryIterator(LinkedEntry header) {
        this.header = header;
        // Starts after the header, because the header is a sentinel that holds no entry.
        this.next = header.after;
    }

    @Override
    public boolean hasNext() {
        // Reaching the header again ends the walk. An empty table has header.after == header, so
        // it yields nothing.
        return next != header;
    }

    public LinkedEntry nextEntry() {
        if (next == header) throw new NoSuchElementException();
        LinkedEntry entry = next;
        next = entry.after;
        return entry;
    }
}
