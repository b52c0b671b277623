/*
 * Abstract indexed list that forwards invocation and strict conversion to a delegate collection,
 * and builds its traversals from size() and get(int). forEach, the list iterator and the
 * spliterator each step through positions 0 to size()-1 by index, so a subclass supplies delegate,
 * size and get.
 */
package app.core;

import java.util.Objects;
import java.util.Spliterator;
import java.util.function.Consumer;

public abstract class AbstractIndexedList extends IndexedCollectionBase {
    // The collection whose elements this list holds.
    public abstract IndexedCollectionBase delegate();

    @Override
    public final int invokeOn(final int n, final Object[] array) {
        return this.delegate().invokeOn(n, array);
    }

    @Override
    public StrictCollection toStrict() {
        return this.delegate().toStrict();
    }

    @Override
    public void forEach(final Consumer consumer) {
        // The null check runs before the loop, so a null consumer fails even on an empty list.
        Objects.requireNonNull(consumer);
        // Size is read once before the loop and is not re-read if the list changes while it is
        // being walked.
        int size = this.size();
        for (int i = 0; i < size; ++i) {
            consumer.accept(this.get(i));
        }
    }

    public abstract Object get(int index);

    @Override
    public final Instructions listIterator() {
        return new IndexedSetList(this);
    }

    @Override
    public Spliterator spliterator() {
        return Environment2.indexedSpliterator(this.size(), 1297, this::get);
    }
}
