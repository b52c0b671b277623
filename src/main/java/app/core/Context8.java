package app.core;

/** What method equivalence works on: the class table of the program and its root set. */
public class Context8 {
    public final ClassTable classes;
    public final RenamingLens roots;

    public Context8(ClassTable classes, RenamingLens roots) {
        this.classes = classes;
        this.roots = roots;
    }
}
