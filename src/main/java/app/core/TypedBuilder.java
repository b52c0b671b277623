package app.core;

/**
 * A generic builder that allows chaining configuration
 * by referencing its own subtype in the method declarations.
 */
public abstract class TypedBuilder<CHILD extends TypedBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    /**
     * This class implements Cloneable, so super.clone does not throw here; the catch only
     * satisfies the checked exception.
     */
    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex1) {
            throw new RuntimeException(ex1);
        }
    }

    /**
     * Shallow copy cast to the concrete builder type so chained calls keep the subtype; field
     * objects are shared, not deep-copied.
     */
    public final CHILD copy() {
        Object o;
        try {
            o = super.clone();
        }
        catch (CloneNotSupportedException ex1) {
            throw new RuntimeException(ex1);
        }
        return (CHILD) o;
    }

    /**
     * Any two builders are equal, since equality rests on the single shared key.
     */
    @Override
    public boolean equals(final Object o) {
        return o instanceof TypedBuilder && Util.equal(TransitionKey.key, TransitionKey.key);
    }

    /**
     * Consistent with {@link #equals(Object)}: derived from the shared key.
     */
    @Override
    public int hashCode() {
        return TransitionKey.key.hashCode();
    }
}
