package app.core;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;

/** The hash code of an item, made from the fields that its schema gives. */
public class MessageHashing {
    public static <T> int hash(T item, Schema<T> schema) {
        int hash = 1;
        for (Function<T, ?> field : EmitBuffer.fieldsOf(schema)) {
            Object value = field.apply(item);
            // Arrays hash by content, nested ones too; multiplying by 31 makes the order of the
            // fields matter.
            hash = 31 * hash + (value instanceof Object[] ? Arrays.deepHashCode((Object[]) value) : Objects.hashCode(value));
        }
        return hash;
    }
}
