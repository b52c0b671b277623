package app.core;

/**
 * A source of types.
 */
public class TypeSource extends Source {
    public final Object type;

    public TypeSource(Object type) {
        this.type = type;
    }

    public Object type() {
        return type;
    }
}
