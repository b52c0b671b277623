package app.core;

import java.util.function.Consumer;

/** Drops the retention of everything an update pruned (its classes and members) from a RetentionInfo. */
public class ClearAction implements Consumer {
    public final Request request;
    public final int kind;

    public ClearAction(Request request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void accept(Object info) {
        // Anything but a RetentionInfo fails here with ClassCastException.
        RetentionInfo retention = (RetentionInfo) info;
        // kind is not consulted: all three key sets are removed on every call.
        retention.removeAll(request.addedKeys);
        retention.removeAll(request.changedKeys);
        retention.removeAll(request.removedKeys);
    }
}
