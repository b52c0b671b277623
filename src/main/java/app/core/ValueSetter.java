package app.core;

import java.lang.reflect.Field;
import java.util.function.Consumer;

/** Writes the value into the static field it is handed; a field it may not set fails unchecked. */
public class ValueSetter implements Consumer {
    public final Object value;
    public final int kind;

    public ValueSetter(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void accept(Object field) {
        try {
            ((Field) field).set(null, value);
        } catch (IllegalAccessException e) {
            // Wrapped because Consumer.accept cannot throw the checked exception.
            throw new RuntimeException(e);
        }
    }
}
