package app.core;

import java.util.Collections;
import java.util.Map;

/** A set of option values; the default instance has none. */
public class OptionSet {
    /**
     * The default instance wraps the immutable, shared Collections.emptyMap().
     */
    private static final OptionSet DEFAULT_INSTANCE = new OptionSet(Collections.emptyMap());

    public final Map<Object, Object> values;

    public OptionSet(Map<Object, Object> values) {
        this.values = values;
    }

    public static OptionSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
