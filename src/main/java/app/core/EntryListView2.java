/*
 * Exposes an EntryArray as a list of its entries' values: size is the items array length and
 * get(i) returns getValue() of item i, reading the array on each call.
 */
package app.core;

public final class EntryListView2 extends ActionMerger {
    public final EntryArray entries;

    public EntryListView2(EntryArray entryArray) {
        this.entries = entryArray;
    }

    @Override
    public final int size() {
        return this.entries.items.length;
    }

    @Override
    public final Object get(int index) {
        // An index outside 0..length-1 throws ArrayIndexOutOfBoundsException from the array
        // access.
        return this.entries.items[index].getValue();
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}
