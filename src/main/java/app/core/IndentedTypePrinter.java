package app.core;

import java.util.function.Consumer;

/** Writes the outer type of a type at the indent it is given. */
public class IndentedTypePrinter implements Consumer<String> {
    public final String indent;
    public final StringBuilder out;
    public final MetadataType type;
    public final int kind;

    public IndentedTypePrinter(String indent, StringBuilder out, MetadataType type, int kind) {
        this.indent = indent;
        this.out = out;
        this.type = type;
        this.kind = kind;
    }

    /**
     * Writes type.outerType into out at nextIndent, the indent the caller hands in for this call.
     */
    @Override
    public void accept(String nextIndent) {
        MetadataPrinter.appendType(nextIndent, out, type.outerType);
    }
}
