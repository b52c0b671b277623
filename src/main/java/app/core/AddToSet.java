package app.core;

import java.util.Set;
import java.util.function.Consumer;

/** Puts each element it is given into a set (kind 0), or takes it out (any other kind). */
public class AddToSet implements Consumer {
    public final Set target;
    public final int kind;

    public AddToSet(Set target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        // Only kind 0 adds; every other kind, negative ones included, removes the element.
        if (kind == 0) {
            target.add(element);
        } else {
            target.remove(element);
        }
    }
}
