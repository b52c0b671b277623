package app.core;

import java.util.Set;
import java.util.function.Consumer;

/** Adds each key it is given to a set. */
public class KeyCollector implements Consumer {
    public final Set keys;
    public final int kind;

    public KeyCollector(Set keys, int kind) {
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public void accept(Object key) {
        // The shared set is changed in place, and a key already present is not added twice.
        keys.add(key);
    }
}
