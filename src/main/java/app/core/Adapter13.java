package app.core;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** Hands the values of a walk from a slot allocation's result to the probe with no known link target. */
public final class Adapter13 implements Consumer {
    public final BiConsumer probe;
    public final int kind;

    public Adapter13(BiConsumer probe, int kind) {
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
