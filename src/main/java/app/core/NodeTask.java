package app.core;

import java.util.function.Consumer;

/** A task about one node; kind 7 hands the node to the callback (run once the node's work completes). */
public final class NodeTask implements Runnable {
    public final Object node;
    public final Consumer callback;
    public final int kind;

    public NodeTask(Object node, Consumer callback, int kind) {
        this.node = node;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 7 is handled; any other kind throws when the task runs, not when it is built.
        switch (kind) {
            case 7:
                // The callback gets the node itself; a null callback throws NullPointerException
                // here.
                callback.accept(node);
                return;
            default:
                throw new IllegalStateException("Unknown node task kind " + kind);
        }
    }
}
