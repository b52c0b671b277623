package app.core;

import java.util.Iterator;

/** Marks an option that gives no completion candidates; it is never iterated. */
public class NoCompletionCandidates implements Iterable<String> {
    @Override
    public Iterator<String> iterator() {
        // Iterating always throws; the type itself is the marker.
        throw new UnsupportedOperationException();
    }
}
