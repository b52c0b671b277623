package app.core;

/** An encoded field of a class: the field reference it defines. */
public class Attr {
    /**
     * One shared zero-length array for classes that have no fields.
     */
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
        // A reference that is not a FieldNode2 passes null as the type to flagOf.
        return EncodedValue.flagOf(reference instanceof FieldNode2 ? ((FieldNode2) reference).type : null);
    }

    // The same definition for the renamed field; the context and mode tell where the renaming runs.
    public Attr rebind(Context4 context, FieldNode2 field, RebindMode mode) {
        // The test is by identity. The same field keeps this instance, staticValue included. Any
        // other field gets a new Attr whose staticValue is null.
        return field == reference ? this : new Attr(field);
    }

    /**
     * The static value as an abstract value of graph: a number, a boolean or a default is the single
     * number its bits stand for (null as 0); a value of any other kind is unknown (EmptyResult).
     */
    public EvalResult resolveWith(GraphView graph) {
        EncodedValue value = modifier();
        // Zero and double values are taken by their raw bits, not by their numeric value.
        if (value instanceof ZeroValue || value instanceof DoubleValue) {
            return graph.ofValue(value.rawBits());
        }
        if (value instanceof IntegralValue) {
            return graph.ofValue(((IntegralValue) value).longValue());
        }
        if (value instanceof LongConstant2) {
            return graph.ofValue(((LongConstant2) value).value);
        }
        if (value instanceof BooleanValue) {
            // true becomes 1 and false becomes 0.
            return graph.ofValue(((BooleanValue) value).value ? 1L : 0L);
        }
        return EmptyResult.EMPTY;
    }
}
