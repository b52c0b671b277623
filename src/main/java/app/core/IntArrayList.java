/*
 * Presents an int array as a read-only List of Integer without copying it up front. get boxes one
 * element at a time. contains, indexOf and lastIndexOf accept only Integer objects and then run a
 * plain linear scan over the raw ints. Changes made later to the passed array show through the
 * list, because the field holds that same array.
 */
package app.core;

import java.util.RandomAccess;

public final class IntArrayList extends ReadOnlyList implements RandomAccess {
    public final int[] values;

    public IntArrayList(int[] values) {
        this.values = values;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Only an Integer can match. A Long 5 or a Short 5 gives false even when the array holds
        // 5.
        if (obj instanceof Integer) {
            return indexOf(((Number) obj).intValue()) >= 0;
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // A new or cached Integer is boxed on each call, and an index outside 0 to length-1 throws
        // ArrayIndexOutOfBoundsException.
        return Integer.valueOf(this.values[i]);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            return indexOf(((Number) obj).intValue());
        }
        return -1;
    }

    /**
     * Scans from the front and stops at the first match, or returns -1 when it runs off the end.
     * For [4, 7, 4] and 4, the result is 0.
     */
    private int indexOf(int value) {
        int[] array = this.values;
        Checks.checkNotNull(array, "<this>");
        int length = array.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                index = -1;
                break;
            } else if (value == array[index]) {
                break;
            } else {
                index++;
            }
        }
        return index;
    }

    @Override // java.util.Collection, java.util.List
    public final boolean isEmpty() {
        return this.values.length == 0;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            return lastIndexOf(((Number) obj).intValue());
        }
        return -1;
    }

    private int lastIndexOf(int value) {
        int[] array = this.values;
        Checks.checkNotNull(array, "<this>");
        // Scans from the back, so for [4, 7, 4] and 4 the result is 2. An empty array skips the
        // loop and gives -1.
        for (int index = array.length - 1; index >= 0; index--) {
            if (value == array[index]) {
                return index;
            }
        }
        return -1;
    }
}
