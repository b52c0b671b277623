package app.core;

import java.util.List;
import java.util.function.Consumer;

/** Adds each item it is given to the list, in order; kind is kept as given. */
public class LeftFirstConsumer implements Consumer {
    public final List list;
    public final int kind;

    public LeftFirstConsumer(List list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // kind plays no part here; every item given is added, with no check for duplicates.
        list.add(item);
    }
}
