package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Hands each value a linker walk reaches to the probe, linked to the statement that reached it. */
public final class Adapter0 implements Consumer {
    public final BiConsumer probe;
    public final Object target;
    public final int kind;

    public Adapter0(BiConsumer probe, Object target, int kind) {
        this.probe = probe;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        probe.accept(value, target);
    }
}
