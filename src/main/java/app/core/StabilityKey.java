package app.core;

/** The key of an element type; elements of one type share one key, compared by identity. */
public class StabilityKey {
    /** The class the key stands for, or null for a key that names no class. */
    public final ReflectionSupport.ClassRef type;

    /**
     * Keys compare by identity, so two keys without a class are still different keys.
     */
    public StabilityKey() {
        this(null);
    }

    public StabilityKey(ReflectionSupport.ClassRef type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type == null ? "StabilityKey" : "StabilityKey(" + type.getSimpleName() + ")";
    }
}
