package app.core;

import java.util.function.Consumer;

/**
 * Hands each method it is given to the synthesizer's instrumentation; addedInitializer tells
 * whether the class initializer among them was just added.
 */
public class StubCallback implements Consumer {
    public final StubSynthesizer holder;
    public final boolean addedInitializer;
    public final int kind;

    public StubCallback(StubSynthesizer holder, boolean addedInitializer, int kind) {
        this.holder = holder;
        this.addedInitializer = addedInitializer;
        this.kind = kind;
    }

    @Override
    public void accept(Object method) {
        // Methods are recorded in the order they arrive; addedInitializer and kind play no part in
        // this.
        holder.instrumented.add(method);
    }
}
