package app.core;

public final class Joiner {
    /** Appends the parts that are not null, with the separator between them. */
    public static StringBuilder join(StringBuilder out, String separator, String... parts) {
        boolean first = true;
        for (String part : parts) {
            // Null parts leave no empty slot: separator ", " with parts "a", null, "b" appends "a,
            // b".
            if (part == null) continue;
            if (!first) out.append(separator);
            out.append(part);
            first = false;
        }
        return out;
    }

    /** The text of each item, as the function gives it, with the separator between them; NONE adds no brackets. */
    public static String join(String separator, java.util.Collection items, java.util.function.Function text, Mode brackets) {
        StringBuilder out = new StringBuilder();
        // Any mode other than NONE adds brackets, so an empty collection gives "[]" with brackets
        // and "" without.
        if (brackets != Mode.NONE) {
            out.append('[');
        }
        boolean first = true;
        for (Object item : items) {
            if (!first) out.append(separator);
            // The function must return a String, or the cast fails; a null result is appended as
            // "null".
            out.append((String) text.apply(item));
            first = false;
        }
        if (brackets != Mode.NONE) {
            out.append(']');
        }
        return out.toString();
    }
}
