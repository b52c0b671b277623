package app.core;

/** Owns a label scope: what its lists of names are resolved in and collected into. */
public class LabelOwner {
    public final LabelScope context;

    public LabelOwner(LabelScope context) {
        // The scope is fixed at construction; the owner never replaces it.
        this.context = context;
    }
}
