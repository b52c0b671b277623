package app.core;

/** The kinds of a type list, in order. */
public class KindList {
    public final AccessKind[] kinds;

    public KindList(AccessKind[] kinds) {
        // The array is kept as given, not copied, so later writes to it show here.
        this.kinds = kinds;
    }
}
