package app.core;

/** An element with how many times it occurs, and the node it was found at. */
public class Occurrence {
    public final Object element;
    public final int count;
    public final Object node;

    /**
     * Values are stored as given; count is not checked, and node may be null.
     */
    public Occurrence(Object element, int count, Object node) {
        this.element = element;
        this.count = count;
        this.node = node;
    }

    public Object element() {
        return element;
    }

    public int count() {
        return count;
    }
}
