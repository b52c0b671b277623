package app.core;

import java.util.function.Consumer;

/**
 * A Consumer that picks its body by kind; kind 8 fills a spinner with comma-separated items.
 */
public final class IndexedActionConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public IndexedActionConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (this.kind) {
            case 8:
                // Target must be a ConfigSpinner and value a String; anything else throws
                // ClassCastException.
                ConfigSpinner.applyItems((ConfigSpinner) this.target, (String) value);
                return;
            default:
                // An unknown kind fails at the first call, not at construction.
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
