/*
 * A growable object list whose public size counts the used slots of a backing array. add doubles
 * capacity as it fills, while addAll grows the array to exactly the length needed. getArray hands
 * out the live backing array, and the array constructor adopts its argument as storage. toList
 * gives an immutable list for zero or one element and a ListView2 over this list otherwise.
 */
package app.core;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ObjectList<E> implements Cloneable, Serializable {
   
    private static final long serialVersionUID = -9143440116071577249L;
    /**
     * Starts with a zero-length array, so its first add grows it to 8.
     */
    public static final ObjectList EMPTY_LIST = new ObjectList(0);

    /**
     * Slots from size up to data.length are spare capacity.
     */
    public int size;

    private Object[] data;

    public ObjectList() {
        this(8);
    }

    public ObjectList(int size) {
        this.data = new Object[size];
    }

    public ObjectList(Collection c) {
        this(c.toArray());
    }

    /**
     * The array becomes the storage itself, with every slot counted as an element.
     */
    public ObjectList(Object[] c) {
        this.data = c;
        this.size = c.length;
    }

    public void add(Object value) {
        int len = this.size;
        Object[] nb = this.data;
        if (len == nb.length) {
            // Doubles capacity, for example 8 to 16. A zero-length array jumps to 8, since
            // doubling 0 would not grow it.
            nb = new Object[len == 0 ? 8 : 2 * len];
            System.arraycopy(this.data, 0, nb, 0, len);
            this.data = nb;
        }
        nb[this.size++] = value;
    }

    public void addAll(ObjectList c) {
        this.addAll(c.data, c.size);
    }
    
    public void addAll(List c) {
        Object[] a = c.toArray();
        this.addAll(a, a.length);
    }
    
    public void addAll(Object[] array, int size) {
        if (size != 0) {
            int newLength = this.size + size;
            Object[] exp;
            // Grows to exactly the needed length with no spare room. For example, size 5 plus 4
            // more in capacity 8 gives an array of 9.
            if (newLength > this.data.length) {
                exp = new Object[newLength];
                System.arraycopy(this.data, 0, exp, 0, this.size);
                this.data = exp;
            }

            System.arraycopy(array, 0, this.data, this.size, size);
            this.size = newLength;
        }

    }

    public void clear() {
        // Swaps in a fresh array of the same capacity instead of nulling each slot.
        this.data = new Object[this.data.length];
        this.size = 0;
    }

    public ObjectList copy() {
        int s = this.size;
        // The copy's array is trimmed to size, so its first add doubles from that length.
        Object[] nb = new Object[s];
        System.arraycopy(data, 0, nb, 0, s);
        return new ObjectList(nb);
    }

    /**
     * Only the array bound is checked, so callers must keep index below size.
     */
    public Object get(int index) { return this.data[index]; }

    public Object[] getArray() {
        return this.data;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public void remove(int index) {
        // Shifts later elements down one place, then nulls the vacated last slot. For example,
        // size 5 and index 1 moves 3 elements.
        int remaining = this.size - index - 1;
        if (remaining > 0) {
            System.arraycopy(this.data, index + 1, this.data, index, remaining);
        }
        this.data[--this.size] = null;
    }

    public void set(int index, Object value) { this.data[index] = value; }
    
    public int size() { return this.size; }

    public List toList() {
        switch(this.size) {
        case 0: return Collections.emptyList();
        case 1: return Collections.singletonList(this.data[0]);
        default: return new ListView2(this);
        }
    }

    @Override
    public String toString() {
        if (this.size() == 0) {
            return "[]";
        } else {
            return this.toList().toString();
        }
    }
}
