package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Gathers values: the constant (RefConstValue, PrimitiveConstValue) each constant expression stands for, and plain values added in order. */
public class ValueCollector {
    public final Map<Object, Object> constants = new LinkedHashMap<>();
    public final List values = new ArrayList();

    public void record(Object value, Object expr) {
        // Keyed by expression: recording again for one expression replaces the value but keeps its
        // place in order.
        constants.put(expr, value);
    }

    public void add(Object value) {
        // Duplicates are kept, in the order they were added.
        values.add(value);
    }
}
