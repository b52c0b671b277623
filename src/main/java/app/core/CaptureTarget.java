package app.core;

/**
 * The class a lambda creates instances of through its constructor handle: its definition, and
 * whether it is an interface, which cannot be instantiated.
 */
public class CaptureTarget {
    public final Edge owner;
    /**
     * True when the owner is an interface, which has no instances to construct.
     */
    public final boolean external;

    public CaptureTarget(Edge owner, boolean external) {
        this.owner = owner;
        this.external = external;
    }

    public boolean isExternal() {
        return external;
    }
}
