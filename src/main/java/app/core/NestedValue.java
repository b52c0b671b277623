package app.core;

/** An encoded value that wraps another value. */
public abstract class NestedValue extends EncodedValue {
    public final Object value;
    public final Object owner;

    /**
     * Both fields are final. Subclasses supply every operation below, since this class keeps only
     * the wrapped value and its owner.
     */
    public NestedValue(Object value, Object owner) {
        this.value = value;
        this.owner = owner;
    }

    public abstract ItemBasedStringValue asItemBased();

    public abstract Object describe();

    public abstract ResolvedValue resolve(ResolutionContext resolutionContext);

    public abstract ValueKind getValueType();

    public abstract int compareValues(EncodedValue other, Operand2 comparator);

    public abstract void clearCache();

    public abstract void encode(ItemRegistry registry);

    public abstract void rewrite(ValueWriter writer, WriteContext writeContext);

    public abstract void writeTo(AppContext appContext, Frames frames);
}
