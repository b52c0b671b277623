package app.core;

import java.util.function.Consumer;

/** One Consumer implementation whose behaviour is selected by kind; target is what it works on. */
public class NodeConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public NodeConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Only kind 28 is handled; any other kind throws, so a new kind needs its own case.
        switch (kind) {
            case 28:
                // A primitive operation reports the references its code makes.
                ((PrimitiveOp) target).collectReferences((ReferenceCollector) value);
                break;
            default:
                throw new IllegalStateException("Unknown node consumer kind " + kind);
        }
    }
}
