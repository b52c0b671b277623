package app.core;

/** instanceof: replaces the object on the stack with 1 when it is of type, else 0. */
public class ObjectTypeCheck extends AbstractInsn2 {
    public final AccessKind type;

    public ObjectTypeCheck(AccessKind type) {
        this.type = type;
    }
}
