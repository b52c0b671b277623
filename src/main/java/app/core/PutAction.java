package app.core;

import java.util.Map;
import java.util.Set;

/** When run, drops the entries of the map keyed by the found (pruned) classes. */
public class PutAction implements Action {
    public final Map target;
    public final Set found;
    public final int kind;

    public PutAction(Map target, Set found, int kind) {
        this.target = target;
        this.found = found;
        this.kind = kind;
    }

    @Override
    public void run() {
        // keySet is a live view, so removing keys drops their entries from target itself.
        target.keySet().removeAll(found);
    }
}
