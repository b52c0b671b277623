package app.core;

/** The keep-rule graph node of a class. */
public class ClassNode extends Item3 {
    public final AccessKind type;
    /** The type of the class's superclass; null for a root class. */
    public AccessKind superName;

    public ClassNode(AccessKind type) {
        this.type = type;
    }
}
