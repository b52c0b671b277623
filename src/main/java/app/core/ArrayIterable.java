/*
 * Iterates a wrapped array through ArrayIterator11, reading it as Object[] when kind is 0 and as
 * double[] otherwise.
 */
package app.core;

import java.util.Iterator;

public class ArrayIterable implements Iterable{
    public final int kind;
    public final Object array;
    public ArrayIterable(Object array, int kind) {
        this.kind = kind;
        this.array = array;
    }
    @Override
    public Iterator iterator() {
        // A kind that does not match the array's real type throws ClassCastException here.
        return  kind ==0  ? new ArrayIterator11((Object[]) array) : new ArrayIterator11((double[]) array);
    }
}
