package app.core;

import java.util.function.Consumer;

/** Tells a trace listener of the exception guard of a type in the code of a method. */
public class ExitNotifier implements Consumer<TraceListener> {
    public final Item type;
    public final Node3 context;
    public final int kind;

    /**
     * All three values are stored as given, and none is checked for null.
     */
    public ExitNotifier(Item type, Node3 context, int kind) {
        this.type = type;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(TraceListener listener) {
        listener.traceExit(type, context);
    }
}
