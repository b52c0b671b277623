package app.core;

/** The class writer of a compilation unit: common superclasses come from the unit's classes. */
public class ClassBytesWriter extends SuperClassFinder {
    public ClassBytesWriter(CompilationContext unit, int flags) {
        // The flags go to the superclass as given.
        super(unit, flags);
    }
}
