package app.core;

/** Describes a node by its signature. */
public class NodeDescriptor {
    /**
     * The only state; equality stays by identity, not by signature.
     */
    public final String signature;

    public NodeDescriptor(String signature) {
        this.signature = signature;
    }
}
