package app.core;

/** Tests on the nodes the type checker walks. */
public final class NodeChecks {
    private NodeChecks() {
    }

    /** Whether the node names the object the code runs in: a variable named "this". */
    public static boolean isSelfReference(ChildNode node) {
        // Null is never a self reference; the name test is case-sensitive.
        return node != null && "this".equals(node.name);
    }
}
