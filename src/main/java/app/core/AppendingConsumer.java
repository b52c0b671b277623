package app.core;

import java.util.List;
import java.util.function.Consumer;

/** Adds each element it is given to a list. */
public class AppendingConsumer implements Consumer {
    public final List target;
    public final int kind;

    public AppendingConsumer(List target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object element) {
        // Adds in call order, and duplicates are kept. Whether null is accepted is up to target.
        target.add(element);
    }
}
