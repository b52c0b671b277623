package app.core;

/** A use of a kind. */
public class KindUse {
    public final AccessKind kind;

    public KindUse(AccessKind kind) {
        // Stored as given; a use compares by identity, not by its kind.
        this.kind = kind;
    }
}
