package app.core;

import java.util.Map;

/** A fixed array of entries. */
public class EntryArray {
    public final Map.Entry[] items;

    /**
     * Keeps the given array itself, so later changes to it show here.
     */
    public EntryArray(Map.Entry[] items) {
        this.items = items;
    }
}
