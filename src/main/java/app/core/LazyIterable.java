package app.core;

import java.util.Iterator;

/** An iterable whose elements are made only when it is iterated; each iteration starts anew. */
public class LazyIterable implements Iterable {
    /**
     * Each iteration asks the source for a new iterator.
     */
    public final Iterable source;

    public LazyIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        // A new iterator, so toString walks the source again and shows its current elements, e.g.
        // [1, 2, 3].
        Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(it.next());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        return sb.append(']').toString();
    }
}
