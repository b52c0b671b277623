package app.core;

import java.util.function.Consumer;

/**
 * Holds shared actions only; the private constructor prevents instances.
 */
public final class NodeActions {
    /** Releases each node it is given. */
    public static final Consumer<ReleasableNode> RELEASE_NODE = node -> node.release();

    private NodeActions() {
    }
}
