package app.core;

import java.util.Arrays;
import java.util.NoSuchElementException;

/** An immutable list over an array that no one changes; EMPTY holds nothing. */
public class ArrayImmutableList extends BaseImmutableList {
    public static final ArrayImmutableList EMPTY = new ArrayImmutableList(new Object[0]);

    public final Object[] elements;

    public ArrayImmutableList(Object[] elements) {
        // The array is kept as given, so changes made to it show in the list.
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean isView() {
        // The list holds its own array, not a window onto another list.
        return false;
    }

    @Override
    public BaseImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, elements.length);
        // An empty range gives the shared EMPTY; otherwise a copy, so the sublist does not track
        // this list.
        return fromIndex == toIndex ? EMPTY : new ArrayImmutableList(Arrays.copyOfRange(elements, fromIndex, toIndex));
    }

    @Override
    public ReadOnlyIterator readOnlyIterator() {
        return new ReadOnlyIterator() {
            int next;

            public boolean hasNext() {
                return next < elements.length;
            }

            @Override
            public Object nextElement() {
                if (next >= elements.length) {
                    throw new NoSuchElementException();
                }
                return elements[next++];
            }
        };
    }
}
