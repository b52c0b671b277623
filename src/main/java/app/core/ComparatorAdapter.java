package app.core;

import java.util.function.Function;

/** Compares messages through their schema, each field with the given field comparator. */
public class ComparatorAdapter extends MessageComparator {
    public final FieldComparator fields;

    public ComparatorAdapter(FieldComparator fields) {
        this.fields = fields;
    }

    @Override
    public <T> int compare(T first, T second, Schema<T> schema) {
        // Fields are compared in the order fieldsOf returns them; the first unequal field decides
        // the result.
        for (Function<T, ?> field : EmitBuffer.fieldsOf(schema)) {
            int result = fields.compareValues(field.apply(first), field.apply(second));
            if (result != 0) {
                return result;
            }
        }
        // Zero only when every field is equal, which includes a schema with no fields.
        return 0;
    }
}
