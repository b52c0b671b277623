package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Processes steps, binding the value type each step computed to the type it was asked for. */
public class Processor {
    public final Binder binder = new Binder();

    public static class Binder {
        public final Map<ValueType, ValueType> bindings = new LinkedHashMap<>();

        public void bind(ValueType computed, ValueType type) {
            bindings.put(computed, type);
        }
    }
}
