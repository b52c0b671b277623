package app.core;

import java.util.function.Consumer;

/** Supplies nodes to a consumer and checks them. */
public abstract class NodeProvider {
    /**
     * Each subclass checks its own nodes with the given verifier.
     */
    public abstract void verify(Verifier verifier);

    /** Gives each node to the consumer; false when there was none. */
    public abstract boolean forEachNode(Context4 context, Consumer consumer);
}
