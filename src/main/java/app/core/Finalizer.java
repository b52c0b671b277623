package app.core;

import java.util.function.BiConsumer;

/**
 * Records each final synthetic: kind 1 puts the class references, kind 14 the method references
 * into its map builder, each type with the one reference it was finalized with.
 */
public class Finalizer implements BiConsumer {
    public final EntryMapBuilder references;
    public final int kind;

    public Finalizer(EntryMapBuilder references, int kind) {
        this.references = references;
        this.kind = kind;
    }

    @Override
    public void accept(Object type, Object reference) {
        // As in FinalSynthetics, a bad kind surfaces at the first record, not at construction.
        if (kind != 1 && kind != 14) {
            throw new IllegalStateException("Unknown kind " + kind);
        }
        // Each reference is wrapped by ActionMerger.of before it is stored for its type.
        references.put(type, ActionMerger.of(reference));
    }
}
