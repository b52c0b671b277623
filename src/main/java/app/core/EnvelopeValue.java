package app.core;

import java.util.List;

/** A decoded JSON value that is not an object: a string, number, boolean, null or array. */
public class EnvelopeValue extends Environment2 {
    /** A String, Number, Boolean, List of values, or null. */
    public final Object value;

    public EnvelopeValue(Object value) {
        this.value = value;
    }

    /** The value as text: a string as it is, a number or boolean as printed. */
    public String asString() {
        // Arrays and JSON null have no single text form, so they throw.
        if (value instanceof List || value == null) {
            throw new IllegalStateException("Not a JSON primitive: " + this);
        }
        return value.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Compares the held values, so Integer 1 and Long 1 differ; lists compare by List.equals.
        return o instanceof EnvelopeValue && java.util.Objects.equals(value, ((EnvelopeValue) o).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        if (value instanceof String) {
            // Backslashes are escaped before quotes so the added backslashes are not doubled;
            // control characters stay as they are.
            return '"' + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"") + '"';
        }
        if (value instanceof List) {
            StringBuilder sb = new StringBuilder("[");
            for (Object item : (List) value) {
                // A length above 1 means an item already follows the bracket, so commas fall only
                // between items.
                if (sb.length() > 1) {
                    sb.append(',');
                }
                sb.append(item);
            }
            return sb.append(']').toString();
        }
        // Numbers and booleans print as Java prints them; null prints as null.
        return String.valueOf(value);
    }
}
