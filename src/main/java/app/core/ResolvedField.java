package app.core;

/** A field that a field reference resolved to: its own reference and the class declaring it. */
public class ResolvedField {
    public final FieldNode2 reference;
    public final Edge holder;

    /**
     * Both parts are fixed at construction.
     */
    public ResolvedField(FieldNode2 reference, Edge holder) {
        this.reference = reference;
        this.holder = holder;
    }
}
