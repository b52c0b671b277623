package app.core;

import java.util.ArrayList;
import java.util.List;

/** The byte strings of a repeated string field, in order; EMPTY and views refuse changes. */
public class ArrayStringList implements StringList {
    /**
     * Shared and unmodifiable, so add on it always throws.
     */
    public static final ArrayStringList EMPTY = new ArrayStringList(new ArrayList<>(), false);

    public final List<EmptyUnknownFields> items;
    public final boolean modifiable;

    public ArrayStringList() {
        this(new ArrayList<>(), true);
    }

    public ArrayStringList(List<EmptyUnknownFields> items, boolean modifiable) {
        this.items = items;
        this.modifiable = modifiable;
    }

    @Override
    public void add(EmptyUnknownFields bytes) {
        // The check comes before the add, so a refused call leaves the list unchanged.
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
        items.add(bytes);
    }

    @Override
    public EmptyUnknownFields getBytes(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public StringList getUnmodifiableView() {
        // The view wraps the same list, so later adds through the modifiable original show in it.
        return modifiable ? new ArrayStringList(items, false) : this;
    }
}
