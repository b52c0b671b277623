package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** The options set for one load; an option that was not set gives its default. */
public class OptionsMap extends DecodeOptions {
    public final Map<Option<?>, Object> values = new LinkedHashMap<>();

    public <T> OptionsMap set(Option<T> option, T value) {
        values.put(option, value);
        return this;
    }

    public <T> T get(Option<T> option) {
        return values.containsKey(option) ? (T) values.get(option) : option.defaultValue;
    }

    @Override
    public boolean equals(Object o) {
        // Map equality ignores insertion order, so two maps with the same options and equal values
        // are equal.
        return o instanceof OptionsMap && values.equals(((OptionsMap) o).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
