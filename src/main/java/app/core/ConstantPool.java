package app.core;

/** The indexed items of a file that its records refer to by index. */
public class ConstantPool {
    /** The types, by type index. */
    public AccessKind[] accessKinds;

    public ConstantPool() {
        this(new AccessKind[0]);
    }

    public ConstantPool(AccessKind[] accessKinds) {
        this.accessKinds = accessKinds;
    }
}
