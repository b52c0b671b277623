package app.core;

import java.util.function.Consumer;

/**
 * Hands each visited listener over to a builder's listener list.
 */
public class ListenerCopier implements Consumer {
    public final InstructionBuilder builder;
    public final int kind;

    public ListenerCopier(InstructionBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        // Adds each listener as given, in the order visited.
        this.builder.listeners.add(listener);
    }
}
