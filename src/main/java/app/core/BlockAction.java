package app.core;

import java.util.Set;

/** When run, drops the members an update changed or removed from the set. */
public class BlockAction implements Action {
    public final Request request;
    public final Set target;
    public final int kind;

    public BlockAction(Request request, Set target, int kind) {
        this.request = request;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Both changed and removed keys are dropped. kind plays no part in run.
        target.removeAll(request.changedKeys);
        target.removeAll(request.removedKeys);
    }
}
