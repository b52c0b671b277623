package app.core;

import java.util.function.Consumer;

/** Records each visited value in the context's store with the outcome of the walk. */
public class ValueUpdater implements Consumer {
    public final StyleContext context;
    public final boolean resolved;

    public ValueUpdater(StyleContext context, boolean resolved) {
        this.context = context;
        this.resolved = resolved;
    }

    @Override
    public void accept(Object value) {
        // Every visited value must be a StepRef; anything else throws ClassCastException.
        context.store.put((StepRef) value, resolved);
    }
}
