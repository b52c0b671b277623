package app.core;

/**
 * checkcast: checks that the object on the stack is of type; ignoreCompatibility skips the check
 * that the cast can succeed at all.
 */
public class ObjectCast extends AbstractInsn2 {
    public final AccessKind type;
    public final boolean ignoreCompatibility;

    public ObjectCast(AccessKind type, boolean ignoreCompatibility) {
        this.type = type;
        this.ignoreCompatibility = ignoreCompatibility;
    }
}
