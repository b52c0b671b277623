package app.core;

/** Writes type names into text. */
public class TypePrinter {
    /** The builder's text with the type's name and the suffix appended. */
    public static String append(Key2 type, StringBuilder builder, String suffix) {
        return builder.append(type == null ? "null" : type.getName()).append(suffix).toString();
    }
}
