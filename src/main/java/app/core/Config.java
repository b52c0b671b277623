package app.core;

/** Base of function-like objects of a given arity, with the runtime's null checks and sizing helpers. */
public class Config {
    public static final int MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    public final int arity;

    public Config(int arity) {
        this.arity = arity;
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
        int capacity = oldCapacity + (oldCapacity >> 1);
        if (capacity - minCapacity < 0) {
            capacity = minCapacity;
        }
        if (capacity - MAX_ARRAY_SIZE > 0) {
            capacity = minCapacity > MAX_ARRAY_SIZE ? Integer.MAX_VALUE : MAX_ARRAY_SIZE;
        }
        return capacity;
    }
}
