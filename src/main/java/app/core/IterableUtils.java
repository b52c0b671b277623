package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class IterableUtils {
    /** The elements of first, then those of second, read lazily each time it is iterated. */
    public static Iterable concat(Iterable first, Iterable second) {
        return () -> new Iterator() {
            private Iterator current = first.iterator();
            private boolean onSecond;

            @Override
            public boolean hasNext() {
                // Switches once, when first runs out; after that only second is read, even if it
                // is empty.
                if (!current.hasNext() && !onSecond) {
                    current = second.iterator();
                    onSecond = true;
                }
                return current.hasNext();
            }

            @Override
            public Object next() {
                // Going through hasNext means the switch to second also happens when next is
                // called without it.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return current.next();
            }
        };
    }
}
