package app.core;

import java.util.function.Consumer;

/**
 * Puts the typed child of the incoming node in the lazy value slot when the first node had none;
 * a typed child already there is kept. kind is kept as given.
 */
public class LazySecondConsumer implements Consumer {
    public final LazyValue2 slot;
    public final int kind;

    public LazySecondConsumer(LazyValue2 slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // isSet tests for null, so a slot holding null counts as empty and is filled.
        if (!slot.isSet()) {
            slot.value = item;
        }
    }
}
