package app.core;

/** Holds the kind of a storage type. */
public class KindHolder {
    /**
     * Set once at construction; a holder never changes its kind.
     */
    public final AccessKind kind;

    public KindHolder(AccessKind kind) {
        this.kind = kind;
    }
}
