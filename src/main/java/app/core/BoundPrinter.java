package app.core;

import java.util.function.Consumer;

/** Writes the upper bound of a flexible type at the indent it is given. */
public class BoundPrinter implements Consumer<String> {
    public final String indent;
    public final StringBuilder out;
    public final FlexibleUpperBound bound;
    public final int kind;

    public BoundPrinter(String indent, StringBuilder out, FlexibleUpperBound bound, int kind) {
        this.indent = indent;
        this.out = out;
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public void accept(String nextIndent) {
        // Prints at the indent the caller passes, into the shared builder.
        MetadataPrinter.appendFlexibleUpperBound(nextIndent, out, bound);
    }
}
