package app.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Fields of a message that its schema does not name, kept by field number with their values in
 * the order they were read. The default instance holds none.
 */
public class UnifiedValue {
    private static final UnifiedValue DEFAULT_INSTANCE = new UnifiedValue(Collections.emptyMap());

    public final Map<Integer, List<Object>> fields;

    public UnifiedValue(Map<Integer, List<Object>> fields) {
        // Copied into a TreeMap, so iteration follows field number whatever map was passed, and
        // later changes to that map don't show here.
        this.fields = Collections.unmodifiableMap(new TreeMap<>(fields));
    }

    public static UnifiedValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** These fields followed by those of other; other's values of a number come after these. */
    public UnifiedValue mergeFrom(UnifiedValue other) {
        if (other.isEmpty()) {
            // Nothing to add, so this same instance is returned, not a copy.
            return this;
        }
        return new UnifiedValueBuilder().mergeFrom(this).mergeFrom(other).build();
    }

    public boolean isEmpty() {
        return fields.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnifiedValue && fields.equals(((UnifiedValue) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
