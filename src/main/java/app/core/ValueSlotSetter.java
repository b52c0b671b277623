package app.core;

import java.util.function.Consumer;

/** Stores what a rewrite hands back into a value slot; kinds 2 and 4 take annotation types and descriptors. */
public class ValueSlotSetter implements Consumer {
    public final ValueHolder target;
    public final int kind;

    public ValueSlotSetter(ValueHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        // Each call replaces what the slot held, so the last value accepted wins.
        target.value = value;
    }
}
