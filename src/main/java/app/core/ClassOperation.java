package app.core;

/**
 * A compilation phase step run once for each class of each source file.
 */
public abstract class ClassOperation extends PhaseOperation {
    public abstract void call(SourceFile source, ClassGenContext context, ClassDecl classDecl);

    // Whether the classes must be handed over sorted.
    public boolean needSortedInput() {
        return false;
    }
}
