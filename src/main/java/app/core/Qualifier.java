package app.core;

/** How a type is qualified: explicitly or not, and the type it names, raw and resolved. */
public class Qualifier {
    /**
     * Not explicit and with no type: the qualifier of a possibly null reference.
     */
    public static final Qualifier DEFAULT = new Qualifier(false, null);
    /** The qualifier of a reference that is known never to be null. */
    public static final Qualifier NOT_NULL = new Qualifier(true, null);

    public final boolean explicit;
    public final Object rawType;
    /** The qualifier this one resolved to, or null while unresolved. */
    public Qualifier resolved;
    /** The type once resolved. */
    public Object type;

    public Qualifier(boolean explicit, Object rawType) {
        this.explicit = explicit;
        this.rawType = rawType;
    }

    /** The join of two nullabilities: never null only when both are, else possibly null. */
    public Qualifier with(Qualifier other) {
        // Tests identity, so only the NOT_NULL instance counts: new Qualifier(true, null) is not
        // it. NOT_NULL with DEFAULT gives DEFAULT.
        return this == NOT_NULL && other == NOT_NULL ? NOT_NULL : DEFAULT;
    }

    public boolean isExplicit() {
        return explicit;
    }
}
