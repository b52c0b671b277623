package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A map entry whose value is the list of items gathered under its key. */
public class ListEntry implements Map.Entry {
    public final Object key;
    /**
     * Each entry starts with its own empty list, so entries never share a value list.
     */
    public List value = new ArrayList();

    public ListEntry(Object key) {
        this.key = key;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        // The cast comes before the assignment, so a non-List argument throws ClassCastException
        // and leaves the old list in place.
        List old = this.value;
        this.value = (List) value;
        return old;
    }
}
