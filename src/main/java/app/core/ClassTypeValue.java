package app.core;

/** An encoded value that names a type, as a class-typed annotation element holds it. */
public class ClassTypeValue extends ValueBase<AccessKind> {
    public ClassTypeValue(AccessKind type) {
        // The value passed up is null; the type alone is what this holds.
        super(type, null);
    }

    /**
     * Final, so no subclass can report another kind.
     */
    @Override
    public final ValueKind kind() {
        return ValueKind.CLASS;
    }
}
