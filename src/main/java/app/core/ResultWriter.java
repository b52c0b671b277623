package app.core;

import java.util.function.Consumer;

/**
 * Writes each item it is given: kind 22 into an entry set builder, kind 21 into a collector's
 * classes.
 */
public class ResultWriter implements Consumer {
    public final Object target;
    public final int kind;

    public ResultWriter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // The kind fixes the target's type; a target of another type fails with
        // ClassCastException.
        switch (kind) {
            case 21:
                ((CollectorSets) target).classes.add(item);
                break;
            case 22:
                ((EntrySetBuilder) target).add(item);
                break;
            default:
                // An unknown kind fails on the first item, not when the writer is made.
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
