package app.core;

/** A reference to a kind. */
public class KindRef {
    public final AccessKind kind;

    /**
     * Fixed at construction. KindRef defines no equals, so refs compare by identity.
     */
    public KindRef(AccessKind kind) {
        this.kind = kind;
    }
}
