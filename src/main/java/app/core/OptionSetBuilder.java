package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Merges option sets; a value merged later replaces one under the same key. */
public class OptionSetBuilder {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public OptionSetBuilder mergeFrom(OptionSet other) {
        values.putAll(other.values);
        return this;
    }

    public OptionSet build() {
        // The values are copied, so later merges never change a set already built. Insertion order
        // is kept.
        return new OptionSet(Collections.unmodifiableMap(new LinkedHashMap<>(values)));
    }
}
