package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Hands the values that reach an escaped value to the probe with no known link target. */
public final class Adapter4c implements Consumer {
    public final BiConsumer probe;
    public final int kind;

    public Adapter4c(BiConsumer probe, int kind) {
        this.probe = probe;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Each value goes to the probe with LinkProbe.UNKNOWN as its target, since no statement is
        // linked here.
        probe.accept(value, LinkProbe.UNKNOWN);
    }
}
