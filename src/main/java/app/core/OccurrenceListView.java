/*
 * Presents a list of WrappedElement wrappers as a list of their unwrapped values, while membership
 * is answered by a separate OccurrenceCollection instead of scanning the list. getBackingList
 * exposes the wrappers themselves, not the unwrapped values.
 */
package app.core;

import java.util.List;

public final class OccurrenceListView extends AbstractListView {
    private final List wrappers;
    private final OccurrenceCollection occurrences;

    public OccurrenceListView(List wrappers, OccurrenceCollection occurrences) {
        this.wrappers = wrappers;
        this.occurrences = occurrences;
    }

    /** The wrappers, read-only and as they are stored. */
    @Override
    public final ListSource getBackingList() {
        // The anonymous source reads the wrappers field at each call, so later changes to that
        // list show through it.
        return new ListSource() {
            @Override
            public Object get(int i) {
                return wrappers.get(i);
            }

            @Override
            public int size() {
                return wrappers.size();
            }
        };
    }

    @Override
    public final int size() {
        return wrappers.size();
    }

    @Override
    public final Object get(int i) {
        // Every stored element must be a WrappedElement, or the cast throws ClassCastException.
        return ((WrappedElement) wrappers.get(i)).unwrap();
    }

    @Override
    public final boolean contains(Object obj) {
        // The answer comes from occurrences alone, so it matches get() only while that collection
        // holds the same values as the wrappers.
        return occurrences.contains(obj);
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
