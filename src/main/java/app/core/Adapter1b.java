package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Hands each value a linker walk reaches to the probe, linked to the statement whose result reached it. */
public final class Adapter1b implements Consumer {
    public final BiConsumer probe;
    public final Object target;
    public final int kind;

    public Adapter1b(BiConsumer probe, Object target, int kind) {
        this.probe = probe;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Every value of the walk is linked to the same target, the one fixed when this adapter
        // was made.
        probe.accept(value, target);
    }
}
