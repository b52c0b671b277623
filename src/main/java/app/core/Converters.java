package app.core;

import java.util.function.Function;

public final class Converters {
    /**
     * Delegates to ConfigValue.asInt. What a value that is not a number gives is up to that
     * method.
     */
    public static final Function<ConfigValue, Integer> TO_INT = ConfigValue::asInt;
    /** Text of any value, "null" for null. */
    public static final Function DEFAULT = String::valueOf;
}
