package app.core;

/** The keep-rule graph node of a class. */
public class ClassNode extends Item3 {
    public final AccessKind type;

    public ClassNode(AccessKind type) {
        this.type = type;
    }
}
