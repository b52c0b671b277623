package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a source's elements in order from a start index; elements cannot be removed. */
public class SourceCursor extends ElementCursor implements Iterator {
    public final IterableSource source;
    public int index;

    public SourceCursor(IterableSource source, int start) {
        this.source = source;
        this.index = start;
    }

    @Override
    public boolean hasNext() {
        // size() is read on every call, so elements added to the source before the cursor reaches
        // the end are also walked.
        return index < source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // index++ runs before get is called, so the cursor moves past the index even when get
        // throws.
        return source.get(index++);
    }
}
