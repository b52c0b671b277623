package app.core;

import java.util.Iterator;
import java.util.Map;

/** The entries of a LinkedSet: each key with its count, skipping keys whose count is 0. */
public final class LinkedSetEntries {
    public final LinkedSet set;

    public LinkedSetEntries(LinkedSet set) {
        this.set = set;
    }

    public Iterator<CountedEntry> entryIterator() {
        // Reads ordered live. Adding a new key while iterating may make the next step throw
        // ConcurrentModificationException.
        final Iterator<Map.Entry<Object, Integer>> it = set.ordered.entrySet().iterator();
        return new Iterator<CountedEntry>() {
            // Looks one entry ahead, so hasNext stays exact after zero counts are skipped.
            private CountedEntry next = advance();

            private CountedEntry advance() {
                while (it.hasNext()) {
                    Map.Entry<Object, Integer> e = it.next();
                    // The count is unboxed before the compare, so every zero count is skipped.
                    if (e.getValue() != 0) {
                        return new CountedEntry(e.getValue(), e.getKey());
                    }
                }
                return null;
            }

            @Override
            public boolean hasNext() {
                return next != null;
            }

            @Override
            public CountedEntry next() {
                if (next == null) {
                    throw new java.util.NoSuchElementException();
                }
                CountedEntry current = next;
                next = advance();
                return current;
            }
        };
    }
}
