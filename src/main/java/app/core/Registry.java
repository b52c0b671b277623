package app.core;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The scopes being visited, innermost first, and the properties that hold outside any scope. items
 * lists what has been registered.
 */
public class Registry {
    /**
     * Static, so every Registry shares it. Callers lock on the list itself.
     */
    public static final List items = new ArrayList();

    public final Deque<Scope> scopes = new ArrayDeque<>();
    public final PropertyHolder globals = new PropertyHolder();
    /** The script being checked; failures of handlers are recorded with its errors. */
    public Interpreter interpreter;

    /** The innermost scope, or null outside any scope. */
    public Scope currentScope() {
        // ArrayDeque.peek returns null on an empty deque rather than throwing.
        return scopes.peek();
    }

    public PropertyHolder globalProperties() {
        return globals;
    }

    /** The registered entry with the given key, or null. */
    public Entry find(Object key) {
        // A linear scan under the list's lock. Items that are not entries are skipped, and the
        // first match wins.
        synchronized (items) {
            for (Object item : items) {
                if (item instanceof Entry && java.util.Objects.equals(((Entry) item).key, key)) {
                    return (Entry) item;
                }
            }
        }
        return null;
    }

    /** Registers a listener for a kind of event; it is listed in items. */
    public void register(Event kind, Object listener) {
        synchronized (items) {
            // Taken under the same lock as find, so a scan never sees the list change part way.
            items.add(listener);
        }
    }
}
