package app.core;

/** An encoded field of a class: the field reference it defines. */
public class Attr {
    public static final Attr[] EMPTY = new Attr[0];

    // The field this definition defines (a FieldNode2).
    public final Object reference;

    /** The initial value of a static field; null when it has none, so it starts at its type's default. */
    public EncodedValue staticValue;

    public Attr(Object reference) {
        this.reference = reference;
    }

    /** The static value: the initial one, else the shared default of the field's type. */
    public EncodedValue modifier() {
        if (staticValue != null) {
            return staticValue;
        }
        return EncodedValue.flagOf(reference instanceof FieldNode2 ? ((FieldNode2) reference).type : null);
    }

    // The same definition for the renamed field; the context and mode tell where the renaming runs.
    public Attr rebind(Context4 context, FieldNode2 field, RebindMode mode) {
        return field == reference ? this : new Attr(field);
    }
}
