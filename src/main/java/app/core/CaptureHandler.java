package app.core;

import java.util.function.Consumer;

/** Traces each type a lambda captures as a type that the method creating the lambda refers to. */
public class CaptureHandler implements Consumer {
    public final Enqueuer analyzer;
    public final Node3 context;
    public final int kind;

    public CaptureHandler(Enqueuer analyzer, Node3 context, int kind) {
        this.analyzer = analyzer;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Object type) {
        // Each accepted object must be an Item, or the cast throws ClassCastException.
        analyzer.plainInsn((Item) type, context);
    }
}
