package app.core;

/** An item with its number in a sequence. */
public class NumberedItem {
    /**
     * Public and mutable, so holders can reassign it after construction.
     */
    public int number;

    public NumberedItem(int number) {
        this.number = number;
    }
}
