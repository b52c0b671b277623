package app.core;

import java.util.function.Consumer;

/** Writes the abbreviated type of a type at the indent it is given. */
public class IndentedNodePrinter implements Consumer<String> {
    public final String indent;
    public final StringBuilder out;
    public final MetadataType type;
    public final int kind;

    public IndentedNodePrinter(String indent, StringBuilder out, MetadataType type, int kind) {
        this.indent = indent;
        this.out = out;
        this.type = type;
        this.kind = kind;
    }

    /**
     * Writes type.abbreviatedType into out at nextIndent, the indent the caller hands in for this
     * call.
     */
    @Override
    public void accept(String nextIndent) {
        MetadataPrinter.appendType(nextIndent, out, type.abbreviatedType);
    }
}
