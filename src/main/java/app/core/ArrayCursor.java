package app.core;

/** An array being filled slot by slot: the elements and the next position to fill. */
public class ArrayCursor {
    public Object[] elements;
    /**
     * Starts at 0, the first slot.
     */
    public int position;
}
