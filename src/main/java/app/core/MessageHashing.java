package app.core;

import java.util.Arrays;
import java.util.function.Function;

/** The hash code of an item, made from the fields that its schema gives. */
public class MessageHashing {
    public static <T> int hash(T item, Schema<T> schema) {
        EmitBuffer spec = new EmitBuffer();
        schema.emitInstructions(spec);
        int hash = 1;
        for (Object value : spec.values) {
            if (value instanceof Function) {
                Object field = ((Function<T, ?>) value).apply(item);
                hash = 31 * hash + (field instanceof Object[] ? Arrays.deepHashCode((Object[]) field) : java.util.Objects.hashCode(field));
            }
        }
        return hash;
    }
}
