package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The values bound to targets while a node is applied; binding a target again replaces its value.
 */
public class BindingContext {
    /**
     * Keeps insertion order; binding a target again keeps its first position.
     */
    public final Map<BindTarget, Object> values = new LinkedHashMap<>();

    public <T> void bind(BindTarget target, T value) {
        values.put(target, value);
    }

    public Object get(BindTarget target) {
        // Returns null both for an unbound target and for one bound to null.
        return values.get(target);
    }
}
