package app.core;

import java.util.function.BiConsumer;

/**
 * Writes one item of a metadata list at the indent it is given; kind picks what the items are:
 * 0 a function, 1 a type, 2 a type argument, 3 an effect expression.
 */
public class ListItemPrinter implements BiConsumer<String, Object> {
    public final StringBuilder out;
    public final int kind;

    public ListItemPrinter(StringBuilder out, int kind) {
        this.out = out;
        this.kind = kind;
    }

    @Override
    public void accept(String indent, Object item) {
        // Kinds 1 to 3 cast the item to their type and throw ClassCastException on anything else.
        switch (kind) {
            case 1:
                MetadataPrinter.appendType(indent, out, (MetadataType) item);
                break;
            case 2:
                MetadataPrinter.appendProjection(indent, out, (TypeProjection) item);
                break;
            case 3:
                MetadataPrinter.appendEffectExpression(indent, out, (EffectExpression) item);
                break;
            // Kind 0 and any kind outside 0 to 3 land here; this branch does not write the indent.
            default:
                // Functions describe themselves.
                out.append(item);
                break;
        }
    }
}
