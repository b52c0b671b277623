package app.core;

import java.util.function.Predicate;

/** Holds the filter that hides values; without one nothing is hidden. */
public class FilterHolder {
    /**
     * Public and mutable; setting it to null turns hiding off.
     */
    public Predicate filter;

    public boolean excludes(Object value) {
        return filter != null && filter.test(value);
    }
}
