package app.core;

/** An item with a sort position. */
public class OrderedItem {
    public final int position;

    public OrderedItem(int position) {
        this.position = position;
    }

    public int compareWith(OrderedItem other) {
        // Integer.compare, so positions far apart cannot overflow the way subtraction would.
        return Integer.compare(position, other.position);
    }
}
