package app.core;

import java.util.function.BiConsumer;

/**
 * Writes type names into text; as an item printer of a metadata list (kind 5, the upper bounds of
 * a type parameter) it writes each type at the indent it is given.
 */
public class TypePrinter implements BiConsumer<String, Object> {
    public final StringBuilder out;
    public final int kind;

    public TypePrinter(StringBuilder out, int kind) {
        this.out = out;
        this.kind = kind;
    }

    @Override
    public void accept(String indent, Object type) {
        // Every item is written the same way whatever kind holds; an item that is not a
        // MetadataType makes the cast throw.
        MetadataPrinter.appendType(indent, out, (MetadataType) type);
    }

    /** The builder's text with the type's name and the suffix appended. */
    public static String append(Key2 type, StringBuilder builder, String suffix) {
        // A null type is written as "null"; the string returned is the builder's whole text, not
        // only what was appended.
        return builder.append(type == null ? "null" : type.getName()).append(suffix).toString();
    }
}
