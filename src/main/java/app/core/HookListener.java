package app.core;

/**
 * Told when a hook is attached to a node and when it moves from one node to another.
 */
public interface HookListener {
    void onHookAttached(Node3 node);

    /**
     * oldNode is where the hook was and newNode is where it is now.
     */
    void onHookChanged(Node3 oldNode, Node3 newNode);
}
