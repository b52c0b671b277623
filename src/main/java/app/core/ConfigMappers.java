package app.core;

import java.util.function.Function;

/** Functions that read a config value as a given type. */
public final class ConfigMappers {
    /**
     * A null value reaching this reference throws NullPointerException.
     */
    public static final Function<ConfigValue, Integer> TO_INT = ConfigValue::asInt;
}
