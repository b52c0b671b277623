package app.core;

/**
 * The outcome of looking a symbol reference up: pending while the class that would declare it is
 * not loaded yet, resolved to the member node that declares it, or failed (neither).
 */
public class ReferenceLookup {
    public final boolean pending;
    /** The type of the class the reference resolved in; null when it did not resolve. */
    public final TypeValue type;
    /** The member the reference resolved to; null when it did not resolve. */
    public final Node3 node;

    public ReferenceLookup(boolean pending, TypeValue type, Node3 node) {
        this.pending = pending;
        this.type = type;
        this.node = node;
    }

    public static ReferenceLookup pending() {
        // A pending outcome carries no type or node; both are null.
        return new ReferenceLookup(true, null, null);
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isResolved() {
        // A failed lookup is neither: pending is false and node is null.
        return !pending && node != null;
    }

    public TypeValue getType() {
        return type;
    }

    /** The resolved outcome; read only when isResolved(). */
    public ReferenceLookup getResolved() {
        // Returns this object itself; no copy is made.
        return this;
    }

    public Node3 getNode() {
        return node;
    }
}
