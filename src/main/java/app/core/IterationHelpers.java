package app.core;

import java.util.Iterator;

public class IterationHelpers {
    /** The elements of each iterable in turn, read lazily as the result is iterated. */
    public static Iterable flatten(Iterable iterables) {
        // Every iteration of the result asks the outer iterable for a new iterator.
        return () -> new Iterator() {
            final Iterator outer = iterables.iterator();
            Iterator inner = java.util.Collections.emptyIterator();

            @Override
            public boolean hasNext() {
                // Skips any number of empty iterables in a row, so hasNext is false only when
                // every remaining one is empty.
                while (!inner.hasNext() && outer.hasNext()) {
                    inner = ((Iterable) outer.next()).iterator();
                }
                return inner.hasNext();
            }

            @Override
            public Object next() {
                // next goes through hasNext, so it also moves past empty iterables.
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return inner.next();
            }
        };
    }
}
