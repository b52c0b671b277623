package app.core;

import java.util.concurrent.ConcurrentHashMap;

/** Makes the constant values of expressions; equal constants get the one same value object. */
public class ValueConstantFactory {
    private final ConcurrentHashMap<Object, ConstantValue> values = new ConcurrentHashMap<>();

    public ConstantValue stringConstant(AccessModeHandle value) {
        // On a ConcurrentHashMap, computeIfAbsent builds at most one value per key, even across
        // threads.
        return values.computeIfAbsent(value, ConstantValue::new);
    }

    public ConstantValue longConstant(long value) {
        // The long is boxed as the key, so equal longs share one value.
        return values.computeIfAbsent(value, ConstantValue::new);
    }
}
