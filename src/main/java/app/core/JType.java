package app.core;

/**
 * A type as the expression emitters see it: the base of the script compiler's class nodes.
 * A dynamic type is one whose values are only known at run time.
 */
public abstract class JType {
    /**
     * Starts false, so a type counts as not dynamic until something sets this.
     */
    public boolean dynamic;

    /** Whether values of this type are arrays, whose elements are of getRawClass(). */
    public abstract boolean isReference();

    /** The element type, for an array type; null otherwise. */
    public abstract JType getRawClass();

    /** The type arguments written on this type, or null where it has none. */
    public abstract Object[] getGenericsTypes();
}
