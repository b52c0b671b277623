package app.core;

/** How a tracked edge is held for one access kind: not at all, for its own sake, or through the edges that reach it. */
public enum Retention {
    NONE,
    DIRECT,
    INHERITED;

    /** The stronger of the two: a held retention wins over NONE, and a direct one over an inherited one. */
    public Retention join(Retention other) {
        // A null other counts as NONE.
        if (other == null) {
            return this;
        }
        if (this == NONE) {
            return other;
        }
        if (other == NONE) {
            return this;
        }
        // Both are held: DIRECT if either is; INHERITED with DIRECT gives DIRECT.
        return this == DIRECT || other == DIRECT ? DIRECT : INHERITED;
    }
}
