package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Elements held weakly under the given cache strategy: an element that was collected is dropped
 * the next time iteration passes it.
 */
public class ManagedRegistry<T> implements Iterable<T> {
    public final CacheStrategy strategy;
    public final List<WeakReference<T>> elements = new ArrayList<>();

    public ManagedRegistry(CacheStrategy strategy) {
        this.strategy = strategy;
    }

    public synchronized void add(T element) {
        // Held only weakly, so the registry alone never keeps an element alive.
        elements.add(new WeakReference<>(element));
    }

    /** Walks the live elements; remove drops the one last returned. */
    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            /** Index of the next slot to look at, of the element found there, and of the one returned last. */
            int index;
            int found = -1;
            int returned = -1;
            T next;

            @Override
            public boolean hasNext() {
                synchronized (ManagedRegistry.this) {
                    // A collected slot is removed in place, so index moves on only past a live
                    // one. With [a, gone, b], the first call finds a at 0; the next call drops
                    // slot 1 and finds b, which is now at 1.
                    while (next == null && index < elements.size()) {
                        next = elements.get(index).get();
                        if (next == null) elements.remove(index);
                        else found = index++;
                    }
                }
                // next is a strong reference, so an element found here stays alive until next()
                // hands it out.
                return next != null;
            }

            @Override
            public T next() {
                if (!hasNext()) throw new NoSuchElementException();
                T result = next;
                next = null;
                // hasNext removes only slots after this one, so the index stays valid for remove.
                returned = found;
                return result;
            }

            @Override
            public void remove() {
                synchronized (ManagedRegistry.this) {
                    // Allowed once per next(): a second remove, or one before any next, throws.
                    if (returned < 0) throw new IllegalStateException();
                    elements.remove(returned);
                    // Moves the cursors down past the removed slot so none is skipped; with
                    // returned 2 and index 3, index becomes 2.
                    if (index > returned) index--;
                    if (found > returned) found--;
                    returned = -1;
                }
            }
        };
    }
}
