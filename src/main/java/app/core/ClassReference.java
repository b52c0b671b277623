package app.core;

/** A reference to a class of the program: the type it names. */
public class ClassReference extends ClassEntry {
    public final AccessKind type;

    public ClassReference(AccessKind type) {
        // The type is fixed once the reference is made.
        this.type = type;
    }
}
