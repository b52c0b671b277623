package app.core;

/** The indexed items of a file that its records refer to by index. */
public class ConstantPool {
    /** The types, by type index. */
    public AccessKind[] accessKinds;

    public ConstantPool() {
        // Starts with no types, so typeIndex throws until accessKinds holds some.
        this(new AccessKind[0]);
    }

    public ConstantPool(AccessKind[] accessKinds) {
        this.accessKinds = accessKinds;
    }

    /** The index of the named type among the types. */
    public int typeIndex(TypeName name) {
        for (int i = 0; i < accessKinds.length; i++) {
            // Identity is tried first, then equals; an absent type throws rather than giving -1.
            if (accessKinds[i] == name.type || accessKinds[i].equals(name.type)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Type not in the pool: " + name);
    }
}
