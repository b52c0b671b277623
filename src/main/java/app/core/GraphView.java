package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * The program's factory of abstract values as passes read it: equal constants are one shared
 * object.
 */
public class GraphView {
    public final Map<Long, SingleNumberValue> numbers = new HashMap<>();

    /** The single-number value of the given constant. */
    public SingleNumberValue ofValue(long value) {
        // A repeated value returns the cached object, so equal constants are the same instance.
        return numbers.computeIfAbsent(value, SingleNumberValue::new);
    }

    /** The context a wave of method processing hands to method: it names what is synthesized for it. */
    public MethodProcessingContext edgesOf(Node3 method) {
        // A new context on every call; none is cached.
        return new MethodProcessingContext(method);
    }

    /** The value of null, which the code writes as the number 0. */
    public SingleNumberValue ofRoot() {
        // Null shares the object of constant 0, so ofRoot() == ofValue(0) holds.
        return ofValue(0L);
    }
}
