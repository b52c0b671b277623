package app.core;

import java.util.function.Consumer;

/** Hands each item it is given to its owner, together with its kind. */
public class ListItemDispatcher implements Consumer {
    public final ListOwner owner;
    public final int kind;

    public ListItemDispatcher(ListOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // The dispatcher's kind goes first, so one owner can tell apart the items of several
        // dispatchers.
        owner.dispatchItem(kind, item);
    }
}
