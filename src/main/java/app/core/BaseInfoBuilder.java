package app.core;

/**
 * The builder of a keep-info value: it starts from an original value (or from nothing), can be
 * copied, and builds a new value; getMaximum and getMinimum are the values that keep most and
 * least. Subclasses add their own flags and compare them in matches.
 */
public abstract class BaseInfoBuilder extends BaseDescriptor implements Cloneable {
    public final BaseInfo original;

    protected BaseInfoBuilder() {
        super(null, null);
        this.original = null;
    }

    /**
     * original must not be null, since its flags are read at once; the no-arg form starts from
     * nothing.
     */
    protected BaseInfoBuilder(BaseInfo original) {
        super(null, null);
        this.original = original;
        this.flags = original.flags;
    }

    public abstract BaseDescriptor asBase();

    public abstract BaseInfo createNew();

    public abstract BaseInfo getMaximum();

    public abstract BaseInfo getMinimum();

    /** Whether the value would be built equal to other, by the flags of this base. */
    public boolean matches(BaseInfo other) {
        // Compares only this base's flags, and a null other never matches.
        return other != null && flags == other.flags;
    }

    public abstract boolean matchesStrict(BaseInfo other);

    /** A builder in the same state, from the same original. */
    public BaseDescriptor copy() {
        try {
            // The class implements Cloneable, so Object.clone is not expected to throw. The copy
            // shares original with this builder.
            return (BaseDescriptor) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
