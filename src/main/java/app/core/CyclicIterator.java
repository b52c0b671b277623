package app.core;

import java.util.Iterator;
import java.util.List;

/** Goes round a non-empty list for ever: after the last element comes the first again. */
public class CyclicIterator implements Iterator {
    public final List list;
    public int index;

    public CyclicIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return !list.isEmpty();
    }

    @Override
    public Object next() {
        // This check comes before the read, so a list that shrank since the last call starts again
        // at 0. An empty list throws here.
        if (index >= list.size()) {
            index = 0;
        }
        return list.get(index++);
    }
}
