package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Drops what is recorded for the classes an update removed (its added keys, the class types) from
 * a map or set keyed by those types or by the classes themselves.
 */
public class ReleaseAction implements Consumer {
    public final Request request;
    public final int kind;

    public ReleaseAction(Request request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    public boolean isPruned(Object item) {
        // An Exprs counts as removed by its type as well as by itself.
        return request.addedKeys.contains(item) || item instanceof Exprs && request.addedKeys.contains(((Exprs) item).type);
    }

    @Override
    public void accept(Object records) {
        // Maps lose whole entries through their key set. Anything neither map nor collection is
        // left as it is.
        if (records instanceof Map) {
            ((Map) records).keySet().removeIf(this::isPruned);
        } else if (records instanceof Collection) {
            ((Collection) records).removeIf(this::isPruned);
        }
    }
}
