package app.core;

/** Identifies a type by identity; FIRST to SIXTH are the keys TypeIndexMap numbers in order. */
public class TypeKey {
    /**
     * Keys compare by identity only, so each new TypeKey() is distinct from every other key.
     */
    public static final TypeKey FIRST = new TypeKey();
    public static final TypeKey SECOND = new TypeKey();
    public static final TypeKey THIRD = new TypeKey();
    public static final TypeKey FOURTH = new TypeKey();
    public static final TypeKey FIFTH = new TypeKey();
    public static final TypeKey SIXTH = new TypeKey();
}
