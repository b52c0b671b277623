package app.core;

import java.util.function.Consumer;

/** Drops the retention of the members an update changed or removed from a RetentionInfo. */
public class UnlinkAction implements Consumer {
    public final Request request;
    public final int kind;

    public UnlinkAction(Request request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void accept(Object info) {
        // Kind is not consulted; changed keys and removed keys are both dropped.
        RetentionInfo retention = (RetentionInfo) info;
        retention.removeAll(request.changedKeys);
        retention.removeAll(request.removedKeys);
    }
}
