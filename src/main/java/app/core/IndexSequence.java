package app.core;

import java.util.List;

/** A sequence of elements compared by rank; an element's rank is its int value. */
public class IndexSequence {
    public final List elements;

    public IndexSequence(List elements) {
        this.elements = elements;
    }

    public static int rankOf(Object element) {
        // Throws ClassCastException for a non-Number. intValue truncates, so 2.9 ranks as 2.
        return ((Number) element).intValue();
    }

    public int size() {
        return elements.size();
    }

    public SequenceIterator iterator() {
        return new SequenceIterator() {
            // The position of the next element. The iterator reads the live list, not a copy.
            int next;

            @Override
            public boolean hasNext() {
                return next < elements.size();
            }

            @Override
            public Object nextElement() {
                return elements.get(next++);
            }
        };
    }
}
