package app.core;

/**
 * A builder's state taken at one moment: its label, kind, owner and scope, and the value it was
 * built from (null when taken from a fresh builder).
 */
public final class SnapshotImpl {
    public final String label;
    public final int kind;
    public final OwnerRef owner;
    public final Scope scope;
    public final Object source;

    /**
     * Stores each argument as given; nothing is checked, so any reference may be null.
     */
    public SnapshotImpl(String label, int kind, OwnerRef owner, Scope scope, Object source) {
        this.label = label;
        this.kind = kind;
        this.owner = owner;
        this.scope = scope;
        this.source = source;
    }
}
