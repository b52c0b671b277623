package app.core;

/** Shared type values. */
public class Types {
    /** Stands for a type that could not be resolved, so that no resolved type is left null. */
    public static final TypeRef UNRESOLVED = new TypeRef();
    /** The type a re-resolved injection point starts with, until resolution gives it its own. */
    public static final TypeRef DEFAULT = new TypeRef();

    /**
     * Whether constants of the type are told apart by identity: boxed and other object values
     * are, values of a primitive type compare by value.
     */
    public static boolean usesIdentity(Key2 type) {
        // Compared by reference to the eight primitive constants, so any other type, void or null
        // included, gives true.
        return type != TypeConstants.BOOLEAN_TYPE && type != TypeConstants.BYTE_TYPE
                && type != TypeConstants.CHAR_TYPE && type != TypeConstants.SHORT_TYPE
                && type != TypeConstants.INT_TYPE && type != TypeConstants.LONG_TYPE
                && type != TypeConstants.FLOAT_TYPE && type != TypeConstants.DOUBLE_TYPE;
    }
}
