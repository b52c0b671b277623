package app.core;

/**
 * A view of the elements from..to (exclusive) of an int list; changes go to the backing list.
 */
public class SubList {
    public final IntBackingList backing;
    public final int from;
    public int to;

    /**
     * from and to must lie within the backing list, with from <= to; nothing here checks this.
     */
    public SubList(IntBackingList backing, int from, int to) {
        this.backing = backing;
        this.from = from;
        this.to = to;
    }

    public int size() {
        return to - from;
    }

    public void add(int index, int value) {
        // index may equal size(), which appends at the view's end.
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds [0, " + size() + "]");
        }
        backing.add(from + index, value);
        // The view grows with the backing list, so it still covers the new element.
        to++;
    }

    public int set(int index, int value) {
        // Indexes are relative to from: with from 3, index 2 is backing element 5.
        checkIndex(index);
        return backing.set(from + index, value);
    }

    public int removeInt(int index) {
        checkIndex(index);
        to--;
        return backing.removeInt(from + index);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size()) {
            throw new IndexOutOfBoundsException("Index (" + index + ") is out of bounds [0, " + size() + ")");
        }
    }
}
