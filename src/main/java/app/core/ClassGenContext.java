package app.core;

/** What the generation of one class shares with the classes made for it: its compilation unit. */
public class ClassGenContext {
    public final CompilationUnit unit;

    public ClassGenContext(CompilationUnit unit) {
        // The unit is fixed, and every class made with this context shares it.
        this.unit = unit;
    }
}
