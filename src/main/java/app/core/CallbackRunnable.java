package app.core;

import java.util.function.Supplier;

/** Runs an action as a Supplier of no value; the kind tells the call sites apart. */
public final class CallbackRunnable implements Supplier {
    public final Runnable action;
    public final int kind;

    public CallbackRunnable(Runnable action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Always returns null after running; an exception from the action reaches the caller.
        action.run();
        return null;
    }
}
