/*
 * Presents a list of items as a ListItem: childAt and firstNode index into items and give null
 * past the end, while size and isEmpty follow its size. The flags, list, bitField and entries
 * fields keep their defaults here and are not read by these methods.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public class ListHolder extends ListItem {
    public List items = null;
    /** Builder state: bit 1 of flags (bit 2048 of bitField) marks list (entries) as an own copy. */
    public int flags;
    public List list = Collections.EMPTY_LIST;
    public int bitField;
    public List entries = Collections.EMPTY_LIST;

    static {
        new ListHolder();
    }

    public ListHolder() {
        items = Collections.EMPTY_LIST;
    }

    @Override
    public ListItem childAt(int i) {
        // An index at or past size gives null.
        return i < size() ? (ListItem) this.items.get(i) : null;
    }

    @Override
    public ItemNode firstNode() {
        return size() > 0 ? (ItemNode) this.items.get(0) : null;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public int size() {
        return this.items.size();
    }
}
