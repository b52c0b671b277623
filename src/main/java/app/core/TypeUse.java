package app.core;

/**
 * A use of a type, with the kind of argument it is used as.
 */
public abstract class TypeUse {
    public final ArgumentKind argumentKind;
    public final Object marker;

    public TypeUse(ArgumentKind argumentKind, Object marker) {
        this.argumentKind = argumentKind;
        this.marker = marker;
    }

    /**
     * Both fields are final, so the with and without calls must return a TypeUse rather than
     * change this one.
     */
    public abstract TypeUse canonical();

    public abstract TypeUse withoutArgument();

    public abstract TypeUse withArgument(ArgumentKind kind);
}
