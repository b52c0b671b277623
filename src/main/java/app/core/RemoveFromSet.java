package app.core;

import java.util.Set;
import java.util.function.Consumer;

/** Takes each element it is given out of a set. */
public class RemoveFromSet implements Consumer {
    public final Set target;
    public final int kind;

    public RemoveFromSet(Set target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        // An element not in the set is ignored: Set.remove just returns false.
        target.remove(element);
    }
}
