package app.core;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** The values of an array map: the first size slots of its value array. */
public class ArrayValues extends AbstractCollection {
    public final int size;
    public final Object[] values;

    public ArrayValues(int size, Object[] values) {
        this.size = size;
        this.values = values;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Iterator iterator() {
        // Slots past size are never visited; remove on this iterator throws.
        return Arrays.asList(values).subList(0, size).iterator();
    }
}
