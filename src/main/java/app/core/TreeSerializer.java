package app.core;

import java.lang.reflect.Type;

/**
 * Turns a value of type T into a JSON tree.
 */
public interface TreeSerializer<T> {
    ConfigValue serialize(T value, Type type, AdapterContext context);
}
