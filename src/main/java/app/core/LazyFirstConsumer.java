package app.core;

import java.util.function.Consumer;

/** Puts the typed child of the node merged into first in the lazy value slot; kind is kept as given. */
public class LazyFirstConsumer implements Consumer {
    public final LazyValue2 slot;
    public final int kind;

    public LazyFirstConsumer(LazyValue2 slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Overwrites any value already in the slot; kind plays no part here.
        slot.value = item;
    }
}
