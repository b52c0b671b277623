package app.core;

import java.util.function.Consumer;

/** Hands the result of a successful resolution to the consumer it wraps; kind tells the call sites apart. */
public class ResolveAction implements Consumer {
    public final Consumer target;
    public final int kind;

    public ResolveAction(Consumer target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object result) {
        // The kind is not consulted here; every result goes straight to target.
        target.accept(result);
    }
}
