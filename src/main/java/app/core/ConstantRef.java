package app.core;

import java.util.Map;

public final class ConstantRef {
    /** The pooled string constant for value: the one already in the pool, or a new one put there. */
    public static Object ref(String value, Map pool) {
        // Each call makes a new wrapper; intern decides whether it or a pooled one is returned.
        return Attributes2.intern(pool, new AccessModeHandle(value));
    }
}
