package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.Predicate;

/** The elements of the source that pass the filter, in source order; read lazily. */
public class FilteringSequence implements Iterable {
    public final Iterable source;
    public final Predicate filter;

    public FilteringSequence(Iterable source, Predicate filter) {
        this.source = source;
        this.filter = filter;
    }

    @Override
    public Iterator iterator() {
        // Each call to iterator starts a new pass over the source.
        Iterator it = source.iterator();
        return new Iterator() {
            Object next;
            boolean ready;

            @Override
            public boolean hasNext() {
                // Pulls from the source only until one element passes, so the filter sees each
                // element at most once.
                while (!ready && it.hasNext()) {
                    Object candidate = it.next();
                    if (filter.test(candidate)) {
                        next = candidate;
                        ready = true;
                    }
                }
                return ready;
            }

            @Override
            public Object next() {
                // hasNext fetches the element when needed, so next works without a prior hasNext
                // call.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // Clearing ready makes the next hasNext fetch a new element instead of returning
                // this one again.
                ready = false;
                return next;
            }
        };
    }
}
