package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The store entry builders add to: the settings new drafts are made under, the tracker that
 * records keys its index does not know, the specs waiting to be registered, and the stored values.
 */
public class DefaultStore implements Store {
    public final Object settings;
    public final Tracker tracker;
    public final List pending = new ArrayList();
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order values were stored in.
     */
    public final Map values = new LinkedHashMap();

    public DefaultStore(Object settings, Tracker tracker) {
        this.settings = settings;
        this.tracker = tracker;
    }

    /** Applies a change to an entry that is already registered; the change is handed this store. */
    public void modify(Consumer change) {
        // The change runs at once on the caller's thread, with this store as its argument.
        change.accept(this);
    }

    @Override
    public boolean containsKey(Object key) {
        return values.containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return values.containsValue(value);
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        // defaultValue is returned only when the key is absent; a key mapped to null gives null.
        return values.getOrDefault(key, defaultValue);
    }
}
