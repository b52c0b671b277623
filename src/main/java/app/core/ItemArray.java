package app.core;

/** An encoded array: its values in the order they were read. */
public class ItemArray extends EncodedValue {
    public final EncodedValue[] items;

    public ItemArray(EncodedValue[] items) {
        this.items = items;
    }

    @Override
    public ValueKind kind() {
        return ValueKind.ARRAY;
    }

    @Override
    public Object boxedValue() {
        // Returns the array itself rather than a copy, so changes to it show in this value.
        return items;
    }

    @Override
    public void sortContents() {
        // Each element sorts its own contents; the order of the elements stays as read.
        for (EncodedValue item : items) {
            item.sortContents();
        }
    }

    @Override
    public void collectIndexedItems(IndexCollector index) {
        for (EncodedValue item : items) {
            item.collectIndexedItems(index);
        }
    }

    @Override
    public void visitAll(Context4 context, Frames visitor) {
        for (EncodedValue item : items) {
            item.visitAll(context, visitor);
        }
    }
}
