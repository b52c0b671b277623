package app.core;

import java.lang.reflect.Type;

/**
 * Turns a parsed JSON tree into a value of type T.
 */
public interface TreeDeserializer<T> {
    /**
     * Passing a reflect Type lets generic targets keep their type arguments.
     */
    T deserialize(ConfigValue json, Type type, AdapterContext context);
}
