package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates over an object array, or over a double array with each value boxed. */
public class ArrayIterator11 implements Iterator {
    public final Object[] objects;
    public final double[] doubles;
    public int index;

    public ArrayIterator11(Object[] objects) {
        this.objects = objects;
        this.doubles = null;
    }

    public ArrayIterator11(double[] doubles) {
        this.objects = null;
        this.doubles = doubles;
    }

    @Override
    public boolean hasNext() {
        // The constructor leaves exactly one array non-null, and that one sets the bound.
        return index < (objects != null ? objects.length : doubles.length);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Doubles are boxed on each call; index advances in either branch.
        return objects != null ? objects[index++] : Double.valueOf(doubles[index++]);
    }
}
