package app.core;

import java.lang.reflect.Type;

/**
 * A type token: a subclass names the type as its type argument, or the type is given directly.
 */
public class TypeAdapter2<T> extends TypeToken<T> {
    public TypeAdapter2() {
    }

    public TypeAdapter2(Type type) {
        super(type);
    }
}
