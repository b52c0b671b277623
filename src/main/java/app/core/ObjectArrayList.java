/*
 * Read-only list over an Object array, with size and index kept by the base class.
 */
package app.core;

public final class ObjectArrayList extends ListBase {
    public static final ReadOnlySequence EMPTY = new ObjectArrayList(new Object[0], 0, 0);
    public final Object[] items;

    public ObjectArrayList(Object[] items, int size, int index) {
        super(size, index);
        this.items = items;
    }

    @Override
    public final Object get(int index) {
        // Reads the backing array at the given index, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.items[index];
    }
}
