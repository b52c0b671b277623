package app.core;

import java.util.function.Consumer;

/** Tells a trace listener of a direct call of a method from the code of another. */
public class WriteNotifier implements Consumer<TraceListener> {
    public final AccessCall method;
    public final Node3 context;
    public final int kind;

    public WriteNotifier(AccessCall method, Node3 context, int kind) {
        this.method = method;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(TraceListener listener) {
        // Every listener this is applied to gets the same method and context.
        listener.traceWrite(method, context);
    }
}
