package app.core;

import java.util.function.Consumer;

/** Tells a trace listener of the cast known to succeed of a type in the code of a method. */
public class DefaultBranchNotifier implements Consumer<TraceListener> {
    public final Item type;
    public final Node3 context;
    public final int kind;

    public DefaultBranchNotifier(Item type, Node3 context, int kind) {
        this.type = type;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(TraceListener listener) {
        // type and context are forwarded unchanged, and the listener is called once for each
        // accept.
        listener.traceDefaultBranch(type, context);
    }
}
