package app.core;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list; changes to the list show through.
 */
public class UnmodifiableListView<E> extends AbstractList<E> {
    public final List<? extends E> list;

    public UnmodifiableListView(List<? extends E> list) {
        this.list = list;
    }

    /**
     * Only get and size are given, so AbstractList makes set, add and remove throw
     * UnsupportedOperationException.
     */
    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
