package app.core;

/**
 * An instruction as a key of the analysis: the value it wraps (for a call instruction, the call),
 * compared, hashed and registered through that value.
 */
public abstract class InsnKey {
    public final Object value;

    // The second argument only tells this constructor apart; it is always null.
    public InsnKey(Object value, Object marker) {
        this.value = value;
    }

    public abstract InsnType type();

    /** Checks the wrapped value; throws when it cannot stand in this key. */
    public abstract void validate();

    public abstract Effect effect(Target target);

    public abstract void hash(Hasher hasher);

    public abstract int compareWith(InsnKey other, CallComparator comparator);

    /** Adds what the wrapped value needs to the collector. */
    public abstract void register(Analysis analysis, Collector collector);

    /** The key itself, as the instruction kind it is. */
    public abstract InsnKey unwrap();
}
