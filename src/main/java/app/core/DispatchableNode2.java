package app.core;

import java.util.function.Consumer;

public abstract class DispatchableNode2 {

    public abstract SingletonOption validateSchema(ChainableNode parent, GraphModel errorCollector);

    public abstract TargetNode getTarget();

    /**
     * False unless a subclass overrides it.
     */
    public boolean isWide() {
        return false;
    }

    public abstract void visitChildren( Consumer consumer1, Consumer consumer2, Consumer consumer3);

    /** Hands the node's children to the three callbacks, as visitChildren does. */
    public void setCallbacks(Consumer consumer1, Consumer consumer2, Consumer consumer3) {
        // Passes the callbacks on in the same order, so overriding visitChildren changes this
        // method too.
        visitChildren(consumer1, consumer2, consumer3);
    }
}
