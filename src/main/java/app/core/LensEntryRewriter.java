package app.core;

import java.util.function.Consumer;

/** Hands each entry, as the lens rewrites it, to the writer (kind 5). */
public class LensEntryRewriter implements Consumer {
    public final Consumer writer;
    public final FinalizationLens lens;
    public final int kind;

    public LensEntryRewriter(Consumer writer, FinalizationLens lens, int kind) {
        this.writer = writer;
        this.lens = lens;
        this.kind = kind;
    }

    @Override
    public void accept(Object entry) {
        // Only kind 5 is handled. Any other kind fails on the first entry, not at construction.
        if (kind != 5) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        writer.accept(lens.lookup(entry));
    }
}
