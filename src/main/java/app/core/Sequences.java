package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class Sequences {
    /** The elements of start, then those of end, read lazily; a null part counts as empty. */
    public static Iterable range(Iterable start, Iterable end) {
        Iterable first = start == null ? Collections.emptyList() : start;
        Iterable second = end == null ? Collections.emptyList() : end;
        // Each call to iterator starts again from the first part.
        return () -> new Iterator() {
            Iterator current = first.iterator();
            boolean onSecond;

            @Override
            public boolean hasNext() {
                // Switches to the second part once only, so the walk ends when the second part
                // runs out.
                if (!current.hasNext() && !onSecond) {
                    current = second.iterator();
                    onSecond = true;
                }
                return current.hasNext();
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
