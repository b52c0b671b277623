/*
 * Stores int keys and object values in parallel arrays, with a size counting the slots in use.
 * Both arrays get their length from a loop in the constructor. clone copies both arrays so that
 * copy and original do not share slots, though the value objects themselves are shared. toString
 * prints the entries in slot order. Static helpers read an IntIntArrayMap's size and arrays and
 * shrink its size.
 */
package app.core;

public class IntKeyMap<E> implements Cloneable {
    public static final Object TOMBSTONE;
	public int size;
    public int[] keys;
    public Object[] values;

    public IntKeyMap() {
        super();
        // initial capacity: smallest (1 << n) - 12 reaching 40, falling back to 40
        int n = 4;
        int n3;
        while (true) {
            n3 = 40;
            if (n >= 32) {
                break;
            }
            n3 = (1 << n) - 12;
            if (40 <= n3) {
                break;
            }
            ++n;
        }
        // The loop stops at n = 6, since 64 - 12 = 52 reaches 40. Each array therefore gets 52 / 4
        // = 13 slots.
        keys = new int[n3 / 4];
        values = new Object[n3 / 4];
    }

    @Override
    public Object clone() {
        try {
            final IntKeyMap clone = (IntKeyMap) super.clone();
            ((IntKeyMap<IntKeyMap>)clone).keys = (int[])this.keys.clone();
            ((IntKeyMap<Object>)clone).values = (Object[])this.values.clone();
            return clone;
        }
        catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so this branch is not expected to run.
            throw new AssertionError((Object)ex);
        }
    }

    @Override
    public String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // Sized at an estimated 28 characters per entry so the builder seldom needs to grow.
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            final Object o = this.values[i];
            // A map stored as its own value prints as a placeholder, which avoids endless
            // recursion in toString.
            if (o != this) {
                sb.append(o);
            }
            else {
                sb.append("(this Map)");
            }
        }
        return sb.append('}').toString();
    }

    static {
        TOMBSTONE = new Object();
    }

    // The arrays of an int-to-int array map, for the iterator of its entry set.
    public static int size(IntIntArrayMap map) {
        return map.size;
    }

    public static int[] keys(IntIntArrayMap map) {
        return map.keys;
    }

    public static int[] values(IntIntArrayMap map) {
        return map.values;
    }

    /** Drops the last slot from use; gives the size it had before. */
    public static int shrink(IntIntArrayMap map) {
        return map.size--;
    }
}
