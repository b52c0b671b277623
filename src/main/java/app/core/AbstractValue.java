package app.core;

/** What an analysis knows about a value, in the context it was found in (a frame slot holds one). */
public abstract class AbstractValue extends Base {
    // Nothing known: the top of the lattice.
    public static final AbstractValue UNKNOWN = TopValue2.TOP;

    public final ValueContext context;

    public AbstractValue() {
        this(null);
    }

    public AbstractValue(ValueContext context) {
        super(0, null);
        this.context = context;
    }

    // The is methods answer false and the as methods null, except in the kind that they name.
    public boolean isNull() {
        return false;
    }

    public NullValue asNullValue() {
        return null;
    }

    public NullableValue asNullable() {
        return null;
    }

    public Value asValue() {
        return null;
    }

    // Where the value was found; none is known by default.
    public ValueSource getSource() {
        return null;
    }

    // The set of values this one stands for, where it is a whole set rather than one known value.
    public SetKind kind() {
        return null;
    }
}
