package app.core;

import java.util.function.Consumer;

/** Writes a function's entry into a metadata section at the indent it is given; kind 1 is a plain entry. */
public class FunctionWriter implements Consumer<String> {
    public final StringBuilder builder;
    public final FunctionNode function;
    public final int kind;

    public FunctionWriter(StringBuilder builder, FunctionNode function, int kind) {
        this.builder = builder;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void accept(String indent) {
        // Only kind 1 is written. Any other kind fails when accept runs, not at construction.
        if (kind != 1) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // String.valueOf writes "null" for a null function rather than throwing.
        MetadataPrinter.appendValue(indent, "function", builder, String.valueOf(function));
    }
}
