package app.core;

/** What an analysis knows about a value, in the context it was found in. */
public abstract class AbstractValue {
    public final ValueContext context;

    public AbstractValue() {
        this(null);
    }

    public AbstractValue(ValueContext context) {
        this.context = context;
    }
}
