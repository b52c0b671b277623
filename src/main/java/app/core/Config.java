package app.core;

/** Base of function-like objects of a given arity, with the runtime's null checks and sizing helpers. */
public class Config {
    /**
     * Eight below the int maximum, as some VMs reserve header words in arrays and refuse requests
     * near Integer.MAX_VALUE.
     */
    public static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    public final int arity;

    public Config(int arity) {
        this.arity = arity;
    }

    /**
     * A two-argument function over a captured value; kind picks what it does: 0 puts each pair
     * into the captured map.
     */
    public Config(Object captured, int kind) {
        this.arity = 2;
        this.captured = captured;
        this.kind = kind;
    }

    /** The value a function made by the two-argument constructor captured, and its kind. */
    public Object captured;
    public int kind;

    /** Applies the function made by the two-argument constructor to a pair. */
    public Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                // Answers the value first was mapped to before, or null.
                return ((java.util.Map) captured).put(first, second);
            default:
                throw new UnsupportedOperationException("Config kind " + kind);
        }
    }

    /** The object this one wraps; itself when it wraps nothing. */
    public Object unwrap() {
        return this;
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static boolean equalsNullSafe(Object first, Object second) {
        // Two nulls are equal; otherwise first's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNullNamed(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Grows by half, at least to minCapacity, capped near the largest array size. */
    public static int newCapacity(int oldCapacity, int minCapacity) {
        // Grows by half; for example, 10 becomes 15, or 20 when minCapacity is 20. The checks use
        // subtraction, so a sum that overflowed int still compares as too large against
        // MAX_ARRAY_SIZE.
        int capacity = oldCapacity + (oldCapacity >> 1);
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        if (capacity - MAX_ARRAY_SIZE > 0) {
            // Only a minCapacity above MAX_ARRAY_SIZE gets Integer.MAX_VALUE; allocating that may
            // still fail.
            capacity = minCapacity > MAX_ARRAY_SIZE ? Integer.MAX_VALUE : MAX_ARRAY_SIZE;
        }
        return capacity;
    }
}
