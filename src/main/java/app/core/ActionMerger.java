package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/** An immutable list; of() and the builder make one, reverse() and subList() give views of it. */
public abstract class ActionMerger extends AbstractList implements RandomAccess {
    public static final ActionMerger EMPTY = new Regular(new Object[0]);

    public static void initialize() {
    }

    /** The empty list a new program starts its class list from. */
    public static ActionMerger create() {
        return EMPTY;
    }

    public static ActionMerger empty() {
        return EMPTY;
    }

    public static ActionMerger emptyList() {
        return EMPTY;
    }

    public static ActionMerger singleton(Object element) {
        return of(element);
    }

    public static ActionMerger single(Object element) {
        return of(element);
    }

    public static ActionMerger of(Object element) {
        return new Regular(new Object[] {element});
    }

    public static ActionMerger of() {
        return EMPTY;
    }

    public static ActionMerger of(Object e1, Object e2) {
        return new Regular(new Object[] {e1, e2});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3) {
        return new Regular(new Object[] {e1, e2, e3});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4) {
        return new Regular(new Object[] {e1, e2, e3, e4});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return new Regular(new Object[] {e1, e2, e3, e4, e5});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6) {
        return new Regular(new Object[] {e1, e2, e3, e4, e5, e6});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7) {
        return new Regular(new Object[] {e1, e2, e3, e4, e5, e6, e7});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8) {
        return new Regular(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9) {
        return new Regular(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9, Object e10) {
        return new Regular(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9, Object e10, Object e11) {
        return new Regular(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11});
    }

    public static ActionMerger of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8, Object e9, Object e10, Object e11, Object e12, Object... others) {
        Object[] all = Arrays.copyOf(new Object[] {e1, e2, e3, e4, e5, e6, e7, e8, e9, e10, e11, e12}, 12 + others.length);
        System.arraycopy(others, 0, all, 12, others.length);
        return new Regular(all);
    }

    public static ActionMerger listOf(Collection elements) {
        return elements.isEmpty() ? EMPTY : new Regular(elements.toArray());
    }

    /** An immutable copy of the elements, in order. */
    public static ActionMerger merge(Collection elements) {
        return listOf(elements);
    }

    /** The argument list of a call that takes a and b, in that order. */
    public static ActionCond merge(Object a, Object b) {
        return new ActionCond(of(a, b));
    }

    public static ByteArrayBuilder builder() {
        return new ByteArrayBuilder();
    }

    public static ByteArrayBuilder newBuilder() {
        return new ByteArrayBuilder();
    }

    public ActionMerger reverse() {
        return size() <= 1 ? this : new ReversedList(this);
    }

    @Override
    public ActionMerger subList(int fromIndex, int toIndex) {
        ArrayIterators.checkRange(fromIndex, toIndex, size());
        return fromIndex == 0 && toIndex == size() ? this : listOf(super.subList(fromIndex, toIndex));
    }

    // True for a view over part of a larger structure.
    public boolean isPartialView() {
        return false;
    }

    public boolean isPartial() {
        return isPartialView();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    public static final class Regular extends ActionMerger {
        public final Object[] items;

        public Regular(Object[] items) {
            this.items = items;
        }

        @Override
        public int size() {
            return items.length;
        }

        @Override
        public Object get(int index) {
            return items[index];
        }
    }
}
