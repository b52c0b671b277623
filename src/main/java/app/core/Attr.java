package app.core;

/** An encoded field of a class: the field reference it defines. */
public class Attr {
    public static final Attr[] EMPTY = new Attr[0];

    // The field this definition defines (a FieldNode2).
    public final Object reference;

    public Attr(Object reference) {
        this.reference = reference;
    }

    // The same definition for the renamed field; the context and mode tell where the renaming runs.
    public Attr rebind(Context4 context, FieldNode2 field, RebindMode mode) {
        return field == reference ? this : new Attr(field);
    }
}
