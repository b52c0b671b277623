package app.core;

import java.util.function.Consumer;

/** Tells a trace listener of the instance-of test of a type in the code of a method. */
public class EnterNotifier implements Consumer<TraceListener> {
    /**
     * Each call reports the same type and context, so one notifier can be handed to several
     * listeners.
     */
    public final Item type;
    public final Node3 context;
    public final int kind;

    public EnterNotifier(Item type, Node3 context, int kind) {
        this.type = type;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(TraceListener listener) {
        listener.traceEnter(type, context);
    }
}
