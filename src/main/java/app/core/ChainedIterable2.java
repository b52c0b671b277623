/*
 * Gives an Iterable that walks several source iterables one after another. The static factories
 * check every source for null and wrap two or three of them in a ChainedIterable. toString prints
 * the elements in order, in square brackets.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class ChainedIterable2 implements Iterable<Object> {
    public final ValueConverter2<Iterable<Object>> iterableView = ValueConverter2.getDefault();

    public static ChainedIterable2 concatTwo(Iterable<?> a, Iterable<?> b) {
        Iterable[] iterables = new Iterable[]{a, b};
        // A null source fails here, when the chain is created, and not later during iteration.
        for (Iterable iterable : iterables) {
            Objects.requireNonNull(iterable);
        }
        return new ChainedIterable(iterables);
    }

    /** The elements of a, then those of b. */
    public static ChainedIterable2 of(Iterable<?> a, Iterable<?> b) {
        return concatTwo(a, b);
    }

    /**
     * Same as concatTwo but for three Collection sources.
     */
    public static ChainedIterable2 concatThree(Collection<?> a, Collection<?> b, Collection<?> c) {
        Iterable[] iterables = new Iterable[]{a, b, c};
        for (Iterable iterable : iterables) {
            Objects.requireNonNull(iterable);
        }
        return new ChainedIterable(iterables);
    }

    @Override
    public final String toString() {
        // Iterates the view that iterableView returns for this object, not this object directly.
        Iterator<Object> iterator = ((Iterable<Object>) this.iterableView.convert(this)).iterator();
        StringBuilder sb = new StringBuilder("[");
        // For elements 1 and 2 this builds "[1, 2]"; with no elements it builds "[]".
        boolean first = true;
        while (iterator.hasNext()) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(iterator.next());
        }
        return sb.append(']').toString();
    }
}
