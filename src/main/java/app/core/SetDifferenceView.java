/*
 * Live view of the elements of view1 that are absent from view2. Nothing is copied, so every query
 * reads both sets as they stand at that moment.
 */
package app.core;

public final class SetDifferenceView extends app.core.AbstractSetView {
    public static final int KIND = 0;
    public final java.util.Set view1;
    public final java.util.Set view2;

    public SetDifferenceView(java.util.Set base, java.util.Set removed) {
        super(0);
        view1 = base;
        view2 = removed;
    }

    @Override
    public final boolean contains(Object o) {
        return view1.contains(o) && !view2.contains(o);
    }

    @Override
    public final boolean isEmpty() {
        // True when view2 covers all of view1, including when view1 is empty.
        return view2.containsAll(view1);
    }

    @Override
    public final java.util.Iterator iterator() {
        return new app.core.SubsetIterator(this);
    }

    @Override
    public final java.util.stream.Stream parallelStream() {
        return view1.parallelStream().filter(new app.core.ExcludePredicate(view2, 1));
    }

    @Override
    public final int size() {
        // Counted by a full pass over view1 on each call; e.g. view1 {a, b, c} and view2 {b, x}
        // give 2.
        int i = 0;
        for (Object element : view1) {
            i = !view2.contains(element) ? i + 1 : i;
        }
        return i;
    }

    @Override
    public final java.util.stream.Stream stream() {
        return view1.stream().filter(new app.core.ExcludePredicate2(view2, 3));
    }
}
