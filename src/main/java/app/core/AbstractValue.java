package app.core;

/** What an analysis knows about a value, in the context it was found in (a frame slot holds one). */
public abstract class AbstractValue extends Base {
    // Nothing known: the top of the lattice.
    public static final AbstractValue UNKNOWN = TopValue2.TOP;

    public final ValueContext context;

    public AbstractValue() {
        // This value carries no context.
        this(null);
    }

    public AbstractValue(ValueContext context) {
        // Every value gives the base kind 0 and a null second argument.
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

    public SingleAbstractValue asValue() {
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

    // Whether the value stands for a variable rather than a fixed one, and whether nothing is known of it.
    public boolean isVariable() {
        return false;
    }

    public boolean isUnknown() {
        return false;
    }

    // The constant this value writes out as; null where it is no single constant.
    public Object evaluate(Rewriter rewriter, Environment2 env) {
        return null;
    }

    // The dex type of the value where one of type kind is expected: kind, unless the value knows a closer one.
    public AccessKind deriveWith(Attributes2 parent, AccessKind kind) {
        return kind;
    }

    // The dex type of the value alone; null where the value has none of its own.
    public AccessKind deriveTo(Attributes2 context) {
        return null;
    }

    // Joins this value with other: equal values stay, anything else knows nothing more.
    public AbstractValue resolve(ActionContext context, AbstractValue other) {
        // The == test skips equals for the same object; equals must be symmetric, or a join's
        // result would depend on its order.
        if (this == other || this.equals(other)) {
            return this;
        }
        // Unequal values join to Unresolved, not to UNKNOWN; for example, two different constants
        // join to Unresolved.
        return Unresolved.INSTANCE;
    }

    // Values are not changed in place, so a copy is the value itself.
    public AbstractValue copy() {
        // A subclass with mutable state must override this, or each copy would share that state.
        return this;
    }
}
