package app.core;

import java.util.function.Consumer;

/** Binds each item of a node's list into the list binder (kind 17). */
public class ListItemBinder implements Consumer {
    public final ListBinder binder;
    public final SourceNode node;
    public final int kind;

    public ListItemBinder(ListBinder binder, SourceNode node, int kind) {
        this.binder = binder;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        // Items go to binder.bound in the order they are given.
        binder.bound.add(item);
    }
}
