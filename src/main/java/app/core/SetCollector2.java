/*
 * Consumer that adds items to a shared set: mode 0 adds the item as a StepRef, and any other mode
 * adds the SymbolSlot item's value cast to Symbol.
 */
package app.core;

import java.util.Set;
import java.util.function.Consumer;

public final class SetCollector2 implements Consumer {
    public final int mode;
    public final Set sink;

    public SetCollector2(Set sink, int mode) {
        this.mode = mode;
        this.sink = sink;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                this.sink.add((StepRef) obj);
                return;
            default:
                this.sink.add((Symbol) ((SymbolSlot) obj).value);
                return;
        }
    }
}
