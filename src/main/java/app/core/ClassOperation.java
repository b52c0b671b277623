package app.core;

/**
 * A compilation phase step run once for each class of each source file.
 */
public abstract class ClassOperation extends PhaseOperation {
    public abstract void call(Interpreter source, ClassGenContext context, ClassDecl classDecl);

    // Whether the classes must be handed over sorted.
    public boolean needSortedInput() {
        return false;
    }

    /** Runs call for each class of each source of the unit, in the order they were added. */
    @Override
    public void doPhaseOperation(CompilationUnit unit) {
        for (Interpreter source : unit.sources.values()) {
            if (source.module == null) {
                continue;
            }
            for (Object classDecl : source.module.getClasses()) {
                call(source, new ClassGenContext(unit), (ClassDecl) classDecl);
            }
        }
    }
}
