package app.core;

/**
 * A node that consumers take in resolved form. A source node stands for its own input and is
 * not passed on.
 */
public abstract class ResolvableNode {
    /** Whether this node is a source node, which consumers skip. */
    public boolean isSource() {
        // Source nodes override this to return true so that consumers skip them.
        return false;
    }

    /** The value this node resolves to. */
    public abstract Object resolve();
}
