package app.core;

/** An item with the descriptor that orders it among others. */
public class DescribedItem {
    public final OrderedItem descriptor;
    public final Object item;

    public DescribedItem(OrderedItem descriptor, Object item) {
        this.descriptor = descriptor;
        this.item = item;
    }

    public OrderedItem descriptor() {
        return descriptor;
    }
}
